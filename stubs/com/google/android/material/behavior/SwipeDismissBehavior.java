// Stand-in for Material SwipeDismissBehavior: only the members this app calls.
package com.google.android.material.behavior;

import android.view.View;

/** Direction 0 start-to-end, 1 end-to-start, 2 either way. */
public class SwipeDismissBehavior {
    /** swipeDirection. */
    public int d = 2;

    /** canSwipeDismissView: the base behavior lets any view be swiped away. */
    public boolean r(View view) {
        return true;
    }
}
