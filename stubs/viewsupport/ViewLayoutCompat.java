// Stand-in for androidx ViewCompat.getLayoutDirection: only the members this app calls.
package viewsupport;

import android.view.View;

public final class ViewLayoutCompat {
    private ViewLayoutCompat() {
    }

    /** 0 left-to-right, 1 right-to-left, as the view resolved it. */
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
