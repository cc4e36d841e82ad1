// Stand-in for kotlinx.coroutines.CompletionStateKt.
package kotlinx.coroutines;

import kotlin.ResultKt;

public final class CompletionStateKt {
    private CompletionStateKt() {
    }

    /** A failed state (a Throwable) becomes a failure result; any other state is the value itself. */
    public static Object recoverResult(Object state) {
        // Any Throwable state counts as a failure here; kotlinx treats only a
        // CompletedExceptionally state as failed.
        return state instanceof Throwable ? ResultKt.createFailure((Throwable) state) : state;
    }
}
