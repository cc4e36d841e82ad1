// Stand-in for androidx CallbackWithHandler (FontsContractCompat's; kind 4 of an int-tagged class): only the members this app calls.
package androidx.core.provider;

import android.os.Handler;

import androidx.core.provider.FontRequestWorker.TypefaceResult;
import dispatch.FailureRunnable;
import runnables.CallbackRunnable;

/** Hands a font request's result to its callback (a compat.MultiCallback) on the callback's handler. */
public final class CallbackWithHandler {
    public final Object mCallback;
    public final Object mCallbackHandler;

    /**
     * The kind argument is neither kept nor used.
     */
    public CallbackWithHandler(Object callback, int kind, Object callbackHandler) {
        this.mCallback = callback;
        this.mCallbackHandler = callbackHandler;
    }

    public void onTypefaceResult(TypefaceResult result) {
        if (result.mResult == TypefaceResult.RESULT_OK) {
            ((Handler) mCallbackHandler).post(new CallbackRunnable(mCallback, 2, result.mTypeface));
        } else {
            ((Handler) mCallbackHandler).post(new FailureRunnable(result.mResult, 1, mCallback));
        }
    }
}
