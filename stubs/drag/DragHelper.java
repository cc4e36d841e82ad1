// Stand-in for androidx ViewDragHelper: only the members this app calls.
package drag;

import android.view.View;
import android.widget.OverScroller;

import app.ads.scar.ActionRunnable;

/**
 * Moves a captured child of the parent view. While settling (state 2) the scroller drives the
 * child; when it is done, state 0 (idle) is set on the next frame by ActionRunnable case 7.
 */
public class DragHelper {
    public static final int STATE_IDLE = 0;
    public static final int STATE_SETTLING = 2;
    public final View parentView;
    public final OverScroller scroller;
    public View capturedView;
    public int dragState;
    private final Runnable setIdleRunnable = new ActionRunnable(this, 7);

    public DragHelper(View parentView) {
        this.parentView = parentView;
        this.scroller = new OverScroller(parentView.getContext());
    }

    public void setDragState(int state) {
        parentView.removeCallbacks(setIdleRunnable);
        if (dragState != state) {
            dragState = state;
            if (state == STATE_IDLE) {
                capturedView = null;
            }
        }
    }

    /** Moves the captured view one step; true while it is still settling. Idle is set on a later frame. */
    public boolean continueSettling() {
        if (dragState == STATE_SETTLING) {
            boolean keepGoing = scroller.computeScrollOffset();
            int x = scroller.getCurrX();
            int y = scroller.getCurrY();
            capturedView.offsetLeftAndRight(x - capturedView.getLeft());
            capturedView.offsetTopAndBottom(y - capturedView.getTop());
            if (keepGoing && x == scroller.getFinalX() && y == scroller.getFinalY()) {
                scroller.abortAnimation();
                keepGoing = false;
            }
            if (!keepGoing) {
                parentView.post(setIdleRunnable);
            }
        }
        return dragState == STATE_SETTLING;
    }
}
