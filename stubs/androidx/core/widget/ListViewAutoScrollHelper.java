// Stand-in for androidx ListViewAutoScrollHelper: only the members this app calls.
package androidx.core.widget;

import android.widget.ListView;

/**
 * Scrolls a list while a drag rests near its edge. ActionRunnable case 6 is its frame runnable; the
 * flags tell it to restart the ramp (mNeedsReset) and to cancel the list's own touch (mNeedsCancel).
 */
public class ListViewAutoScrollHelper extends AutoScrollHelper {
    public final ListView mTarget;

    public ListViewAutoScrollHelper(ListView target) {
        this.mTarget = target;
    }

    /** True while the ramp points up or down and the list can still scroll that way. */
    public boolean shouldAnimate() {
        int direction = (int) Math.signum(mScroller.mTargetVelocityY);
        return direction != 0 && mTarget.canScrollList(direction);
    }
}
