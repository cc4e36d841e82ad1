// Stand-in for androidx SwipeRefreshLayout: only the members this app calls.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Holds one scrolling child. Pulling down farther than {@link #PULL_DP} while the child is at its
 * top (and not already refreshing) starts a refresh: the indicator turns on and the listener runs.
 */
public class SwipeRefreshLayout extends FrameLayout {
    static final int PULL_DP = 64;
    OnRefreshListener listener;
    boolean refreshing;
    float downY = -1;

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    boolean childAtTop() {
        return getChildCount() == 0 || !getChildAt(0).canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = childAtTop() && !refreshing ? event.getY() : -1;
            return false;
        }
        return downY >= 0 && event.getY() > downY;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            return downY >= 0;
        }
        if (action == MotionEvent.ACTION_UP && downY >= 0) {
            float pulled = event.getY() - downY;
            downY = -1;
            // Counts the full finger travel; androidx halves the drag (rate 0.5) past the touch
            // slop, so it needs about twice this.
            if (pulled > PULL_DP * getResources().getDisplayMetrics().density && !refreshing) {
                refreshing = true;
                if (listener != null) {
                    listener.onRefresh();
                }
            }
            return true;
        }
        if (action == MotionEvent.ACTION_CANCEL) {
            downY = -1;
        }
        return downY >= 0;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
