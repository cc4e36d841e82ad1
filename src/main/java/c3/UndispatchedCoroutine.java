/*
 * Resumes an outer continuation with thread-local context handled around it. afterResume first
 * restores any state saved for this thread, then installs the outer continuation's context
 * elements, resumes it, and restores them afterward. clearThreadContext on the object returned by
 * that update decides whether this method still does the final restore.
 */
package c3;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletionStateKt;

public final class UndispatchedCoroutine extends kotlinx.coroutines.internal.ScopeCoroutine {
    /**
     * Per-thread slot read as a Pair of context and saved state; null means nothing is pending for
     * the current thread.
     */
    public ThreadLocal threadStateToRecover;

    public UndispatchedCoroutine(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
        this.threadStateToRecover = new ThreadLocal();
    }

    /**
     * Returns true and empties the slot only when state was pending on this thread, so the caller
     * knows the restore is still its job.
     */
    public final boolean clearThreadContext() {
        ThreadLocal local = this.threadStateToRecover;
        if (local.get() == null) {
            return false;
        } else {
            local.set(null);
            return true;
        }
    }

    @Override
    public final void afterResume(Object result) {
        ThreadLocal local = this.threadStateToRecover;
        Pair state = (Pair) local.get();
        if (state != null) {
            kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext((CoroutineContext) state.getFirst(), state.getSecond());
            // Emptied after use so the same state is not restored twice.
            local.set(null);
        }
        Object recoverResult = CompletionStateKt.recoverResult(result);
        Continuation continuation = this.uCont;
        CoroutineContext countOrElement = continuation.getContext();
        Object updateThreadContext = kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(countOrElement, null);
        UndispatchedCoroutine updateUndispatchedCompletion = updateThreadContext != kotlinx.coroutines.internal.ThreadContextKt.NO_THREAD_ELEMENTS ? CoroutineContextKt.updateUndispatchedCompletion(continuation, countOrElement, updateThreadContext) : null;
        try {
            continuation.resumeWith(recoverResult);
        } finally {
            // Restore here only when no completion object holds the saved state, or when clearThreadContext()
            // reports it was still pending.
            if (updateUndispatchedCompletion == null || updateUndispatchedCompletion.clearThreadContext()) {
                kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(countOrElement, updateThreadContext);
            }
        }
    }
}
