// Stand-in for kotlin.coroutines.EmptyCoroutineContext: the context without elements.
package M2;

public enum EmptyContext implements i_2 {
    INSTANCE;

    @Override
    public g get(h_2 key) {
        return null;
    }

    @Override
    public Object fold(Object initial, U2.p_2 operation) {
        return initial;
    }

    @Override
    public i_2 plus(i_2 context) {
        return context;
    }

    @Override
    public i_2 minusKey(h_2 key) {
        return this;
    }
}
