// Stand-in for kotlinx.coroutines helpers: k = recoverResult (a failed state becomes a failure result), q = updateUndispatchedCompletion.
package c3;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class z_2 {
    private z_2() {
    }

    public static Object k(Object state) {
        return state instanceof Throwable ? ResultKt.createFailure((Throwable) state) : state;
    }

    /** Saves the context and the thread state to restore in the undispatched coroutine being resumed, if it is one. */
    public static u0_2 q(Continuation continuation, CoroutineContext context, Object oldValue) {
        if (!(continuation instanceof u0_2)) {
            return null;
        }
        u0_2 completion = (u0_2) continuation;
        completion.f.set(new Pair(context, oldValue));
        return completion;
    }
}
