// Stand-in for kotlin.coroutines.AbstractCoroutineContextElement: an element under the key it is built with.
package M2;

public abstract class a_2 implements g {
    private final h_2 key;

    public a_2(h_2 key) {
        this.key = key;
    }

    @Override
    public h_2 getKey() {
        return key;
    }

    @Override
    public g get(h_2 key) {
        return M1.b_2.t(this, key);
    }

    @Override
    public Object fold(Object initial, U2.p_2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public i_2 plus(i_2 context) {
        return t3.b_2.k0(this, context);
    }

    @Override
    public i_2 minusKey(h_2 key) {
        return M1.b_2.J(this, key);
    }
}
