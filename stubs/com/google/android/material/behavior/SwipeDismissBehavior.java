// Stand-in for Material SwipeDismissBehavior: only the members this app calls.
package com.google.android.material.behavior;

import android.view.View;

/** Direction 0 start-to-end, 1 end-to-start, 2 either way. */
public class SwipeDismissBehavior {
    public int swipeDirection = 2;

    /** The base behavior lets any view be swiped away. */
    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
