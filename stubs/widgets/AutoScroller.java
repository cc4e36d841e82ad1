// Stand-in for androidx ListViewAutoScrollHelper: only the members this app calls.
package widgets;

import android.widget.ListView;

/**
 * Scrolls a list while a drag rests near its edge. ActionRunnable case 6 is its frame runnable; the
 * flags tell it to restart the ramp (needsReset) and to cancel the list's own touch (needsCancel).
 */
public class AutoScroller {
    public final ListView targetList;
    public final android.view.View targetView;
    public final RampScroller ramp = new RampScroller();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public AutoScroller(ListView targetList) {
        this.targetList = targetList;
        this.targetView = targetList;
    }

    /** True while the ramp points up or down and the list can still scroll that way. */
    public boolean shouldAnimate() {
        int direction = (int) Math.signum(ramp.targetVelocityY);
        return direction != 0 && targetList.canScrollList(direction);
    }
}
