// Stand-in for androidx ViewCompat.postOnAnimation: only the members this app calls.
package views;

import android.view.View;

public final class ViewAnimations {
    private ViewAnimations() {
    }

    /** Runs the action on the view's next animation frame. */
    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
