// Stand-in for Material BottomSheetBehavior: only the members this app calls.
package com.google.android.material.bottomsheet;

import drag.DragHelper;

/** State 2 is settling, 3 expanded, 4 collapsed, 5 hidden. */
public class BottomSheetBehavior {
    /** viewDragHelper. */
    public DragHelper M_3;
    /** state. */
    public int L_3 = 4;

    /** setStateInternal. */
    public void C(int state) {
        L_3 = state;
    }
}
