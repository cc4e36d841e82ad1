// Stand-in for androidx ResourcesCompat: only the members this app calls.
package androidx.core.content.res;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import app.dispatch.SideSheetRunnable;

public final class ResourcesCompat {
    public abstract static class FontCallback {
        /** On the main looper: the font is ready. */
        public abstract void onFontRetrieved(Typeface typeface);

        /** On the main looper: the font could not be had, for reason (-3: the font file did not load). */
        public abstract void onFontRetrievalFailed(int reason);

        /** Posts the failure to the main looper, where successes arrive too (SideSheetRunnable kind 0). */
        public final void callbackFailAsync(int reason) {
            // Always the main looper, where androidx takes the handler as an argument.
            new Handler(Looper.getMainLooper()).post(new SideSheetRunnable(reason, 0, this));
        }
    }
}
