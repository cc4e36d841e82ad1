// Stand-in for kotlinx.coroutines.CoroutineContextKt: the helper beside the app's UndispatchedCoroutine.
package c3;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineContextKt {
    private CoroutineContextKt() {
    }

    /** Saves the context and the thread state to restore in the undispatched coroutine being resumed, if it is one. */
    public static u0_2 updateUndispatchedCompletion(Continuation continuation, CoroutineContext context, Object oldValue) {
        if (!(continuation instanceof u0_2)) {
            return null;
        }
        u0_2 completion = (u0_2) continuation;
        completion.f.set(new Pair(context, oldValue));
        return completion;
    }
}
