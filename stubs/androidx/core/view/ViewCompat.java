// Stand-in for androidx ViewCompat: only the members this app calls.
package androidx.core.view;

import android.view.View;

public final class ViewCompat {
    private ViewCompat() {
    }

    /** Runs the action on the view's next animation frame. */
    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }

    public static int getPaddingStart(View view) {
        return view.getPaddingStart();
    }

    public static int getPaddingEnd(View view) {
        return view.getPaddingEnd();
    }

    public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
        view.setPaddingRelative(start, top, end, bottom);
    }

    /** 0 left-to-right, 1 right-to-left, as the view resolved it. */
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
