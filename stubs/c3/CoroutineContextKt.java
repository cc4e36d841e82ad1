// Stand-in for kotlinx.coroutines.CoroutineContextKt: the helper beside the app's UndispatchedCoroutine.
package c3;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineContextKt {
    private CoroutineContextKt() {
    }

    /** Saves the context and the thread state to restore in the undispatched coroutine being resumed, if it is one. */
    public static UndispatchedCoroutine updateUndispatchedCompletion(Continuation continuation, CoroutineContext context, Object oldValue) {
        // Unlike kotlinx, caller frames are not searched.
        if (!(continuation instanceof UndispatchedCoroutine)) {
            return null;
        }
        UndispatchedCoroutine completion = (UndispatchedCoroutine) continuation;
        completion.threadStateToRecover.set(new Pair(context, oldValue));
        return completion;
    }
}
