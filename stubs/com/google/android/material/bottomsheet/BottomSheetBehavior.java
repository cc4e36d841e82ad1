// Stand-in for Material BottomSheetBehavior: only the members this app calls.
package com.google.android.material.bottomsheet;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import app.ads.scar.ActionRunnable;

/** State 2 is settling, 3 expanded, 4 collapsed, 5 hidden. */
public class BottomSheetBehavior {
    public ViewDragHelper viewDragHelper;
    public int state = 4;

    public void setStateInternal(int state) {
        // Only records the state; Material also notifies callbacks and updates accessibility.
        this.state = state;
    }

    /** Keeps a bottom sheet settling toward targetState, one animation frame at a time (ActionRunnable case 22). */
    public static class StateSettlingTracker {
        public final Object behavior;
        public final View sheetView;
        public int targetState;
        public boolean isContinueSettlingRunnablePosted;
        private final Runnable continueSettlingRunnable = new ActionRunnable(this, 22);

        public StateSettlingTracker(Object behavior, View sheetView) {
            this.behavior = behavior;
            this.sheetView = sheetView;
        }

        /** At most one frame runnable is pending at a time. */
        public void continueSettlingToState(int targetState) {
            this.targetState = targetState;
            if (!isContinueSettlingRunnablePosted) {
                ViewCompat.postOnAnimation(sheetView, continueSettlingRunnable);
                isContinueSettlingRunnablePosted = true;
            }
        }
    }
}
