// Stand-in for androidx ResourcesCompat.FontCallback: only the members this app calls.
package app.dispatch;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

public abstract class TypefaceCallback {
    /** On the main looper: the font is ready. */
    public abstract void onTypefaceLoaded(Typeface typeface);

    /** On the main looper: the font could not be had, for reason (-3: the font file did not load). */
    public abstract void onTypefaceFailed(int reason);

    /** Posts the failure to the main looper, where successes arrive too (SideSheetRunnable kind 0). */
    public final void onFailed(int reason) {
        new Handler(Looper.getMainLooper()).post(new SideSheetRunnable(reason, 0, this));
    }
}
