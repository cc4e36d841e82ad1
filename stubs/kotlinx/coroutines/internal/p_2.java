// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine: a coroutine whose result resumes the continuation it wraps (e).
package kotlinx.coroutines.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class p_2 implements Continuation {
    public final Continuation e;
    private final CoroutineContext context;

    public p_2(Continuation continuation, CoroutineContext context) {
        this.e = continuation;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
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
