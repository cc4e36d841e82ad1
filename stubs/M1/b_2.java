// Stand-in for merged kotlin statics: t = CoroutineContext.Element.get, J = CoroutineContext.Element.minusKey.
package M1;

public final class b_2 {
    private b_2() {
    }

    public static M2.g t(M2.g element, M2.h_2 key) {
        return V2.g.a(element.getKey(), key) ? element : null;
    }

    public static M2.i_2 J(M2.g element, M2.h_2 key) {
        return V2.g.a(element.getKey(), key) ? M2.EmptyContext.INSTANCE : element;
    }
}
