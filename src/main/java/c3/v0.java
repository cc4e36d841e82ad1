package c3;

/**
 * Stateless element that is its own key, so get and minusKey match it by that key.
 */
public final class v0 implements M2.g, M2.h_2 {
    public static final v0 c = new v0();

    @Override
    public final M2.i_2 plus(M2.i_2 coroutineContext) {
        V2.g.e("context", coroutineContext);
        return t3.b_2.k0(this, coroutineContext);
    }

    @Override
    public final Object fold(Object initial, U2.p_2 operation) {
        // Single element, so the operation is applied exactly once.
        return operation.invoke(initial, this);
    }

    @Override
    public final M2.g get(M2.h_2 contextKey) {
        return M1.b_2.t(this, contextKey);
    }

    @Override
    public final M2.h_2 getKey() {
        return this;
    }

    @Override
    public final M2.i_2 minusKey(M2.h_2 contextKey) {
        return M1.b_2.J(this, contextKey);
    }
}
