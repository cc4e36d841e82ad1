// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine: a coroutine whose result resumes the continuation it wraps.
package kotlinx.coroutines.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletionStateKt;

public class ScopeCoroutine implements Continuation {
    public final Continuation uCont;
    private final CoroutineContext context;

    public ScopeCoroutine(Continuation continuation, CoroutineContext context) {
        this.uCont = continuation;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        afterResume(result);
    }

    /** Passes the result on to the wrapped continuation. */
    public void afterResume(Object result) {
        uCont.resumeWith(CompletionStateKt.recoverResult(result));
    }
}
