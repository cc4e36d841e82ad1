// Stand-in for Material's SideSheetBehavior: only the members this app calls.
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    /** The sheet's view, weakly held. */
    public WeakReference viewRef;
    public int state = STATE_EXPANDED;

    public SideSheetBehavior(View sheet) {
        viewRef = new WeakReference(sheet);
    }

    /** Settles the sheet where the state puts it: in place when expanded, past its width when hidden. */
    public void startSettling(View child, int targetState, boolean releasing) {
        // Jumps at once; Material animates the settle.
        child.setTranslationX(targetState == STATE_HIDDEN ? child.getWidth() : 0);
        state = targetState;
    }
}
