// Stand-in for Material BottomSheetBehavior: only the members this app calls.
package com.google.android.material.bottomsheet;

import androidx.customview.widget.ViewDragHelper;

/** State 2 is settling, 3 expanded, 4 collapsed, 5 hidden. */
public class BottomSheetBehavior {
    public ViewDragHelper viewDragHelper;
    public int state = 4;

    public void setStateInternal(int state) {
        this.state = state;
    }
}
