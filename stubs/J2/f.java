// Stand-in for kotlin.Pair: c = first, d = second.
package J2;

public final class f {
    public final Object c;
    public final Object d;

    public f(Object first, Object second) {
        this.c = first;
        this.d = second;
    }
}
