// Stand-in for androidx ViewDragHelper: only the members this app calls.
package androidx.customview.widget;

import android.view.View;
import android.widget.OverScroller;

import app.ads.scar.ActionRunnable;

/**
 * Moves a captured child of the parent view. While settling (state 2) the scroller drives the
 * child; when it is done, state 0 (idle) is set on the next frame by ActionRunnable case 7.
 */
public class ViewDragHelper {
    public static final int STATE_IDLE = 0;
    public static final int STATE_SETTLING = 2;
    public final View mParentView;
    public final OverScroller mScroller;
    public View mCapturedView;
    public int mDragState;
    private final Runnable mSetIdleRunnable = new ActionRunnable(this, 7);

    public ViewDragHelper(View parentView) {
        this.mParentView = parentView;
        this.mScroller = new OverScroller(parentView.getContext());
    }

    public void setDragState(int state) {
        mParentView.removeCallbacks(mSetIdleRunnable);
        if (mDragState != state) {
            mDragState = state;
            if (state == STATE_IDLE) {
                mCapturedView = null;
            }
        }
    }

    /** Moves the captured view one step; true while it is still settling. Idle is set on a later frame. */
    public boolean continueSettling() {
        if (mDragState == STATE_SETTLING) {
            boolean keepGoing = mScroller.computeScrollOffset();
            int x = mScroller.getCurrX();
            int y = mScroller.getCurrY();
            mCapturedView.offsetLeftAndRight(x - mCapturedView.getLeft());
            mCapturedView.offsetTopAndBottom(y - mCapturedView.getTop());
            if (keepGoing && x == mScroller.getFinalX() && y == mScroller.getFinalY()) {
                mScroller.abortAnimation();
                keepGoing = false;
            }
            // Idle is always posted for a later frame, where androidx sets it at once unless
            // callbacks are deferred.
            if (!keepGoing) {
                mParentView.post(mSetIdleRunnable);
            }
        }
        return mDragState == STATE_SETTLING;
    }
}
