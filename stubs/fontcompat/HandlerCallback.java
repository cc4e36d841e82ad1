// Stand-in for androidx FontsContractCompat's CallbackWithHandler (an R8-merged kind 4): only the members this app calls.
package fontcompat;

import android.os.Handler;

import dispatch.FailureRunnable;
import provider.FontResult;
import runnables.CallbackRunnable;

/** Hands a font request's result to its callback (a compat.MultiCallback) on the callback's handler. */
public final class HandlerCallback {
    public final Object callback;
    public final Object handler;

    public HandlerCallback(Object callback, int kind, Object handler) {
        this.callback = callback;
        this.handler = handler;
    }

    public void onTypefaceResult(FontResult result) {
        if (result.result == FontResult.OK) {
            ((Handler) handler).post(new CallbackRunnable(callback, 2, result.typeface));
        } else {
            ((Handler) handler).post(new FailureRunnable(result.result, 1, callback));
        }
    }
}
