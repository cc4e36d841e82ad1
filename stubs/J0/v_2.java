// Stand-in for Play services Preconditions: checkNotNull.
package J0;

public final class v_2 {
    public static Object f(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
