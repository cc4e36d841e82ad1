// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine: a coroutine whose result resumes the continuation it wraps (e).
package kotlinx.coroutines.internal;

public class p_2 implements M2.d_2 {
    public final M2.d_2 e;
    private final M2.i_2 context;

    public p_2(M2.d_2 continuation, M2.i_2 context) {
        this.e = continuation;
        this.context = context;
    }

    @Override
    public M2.i_2 getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        d(result);
    }

    /** afterResume: passes the result on to the wrapped continuation. */
    public void d(Object result) {
        e.resumeWith(c3.z_2.k(result));
    }
}
