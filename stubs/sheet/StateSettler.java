// Stand-in for Material BottomSheetBehavior.StateSettlingTracker: only the members this app calls.
package sheet;

import android.view.View;

import app.ads.scar.ActionRunnable;

import androidx.core.view.ViewCompat;

/** Keeps a bottom sheet settling toward targetState, one animation frame at a time (ActionRunnable case 22). */
public class StateSettler {
    public final Object behavior;
    public final View sheetView;
    public int targetState;
    public boolean posted;
    private final Runnable continueSettling = new ActionRunnable(this, 22);

    public StateSettler(Object behavior, View sheetView) {
        this.behavior = behavior;
        this.sheetView = sheetView;
    }

    /** continueSettlingToState: at most one frame runnable is pending at a time. */
    public void settleTo(int state) {
        targetState = state;
        if (!posted) {
            ViewCompat.postOnAnimation(sheetView, continueSettling);
            posted = true;
        }
    }
}
