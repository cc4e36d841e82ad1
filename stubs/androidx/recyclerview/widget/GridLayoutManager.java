// Stand-in for androidx GridLayoutManager: only the members this app calls.
package androidx.recyclerview.widget;

import android.content.Context;

/** Tells its RecyclerView how many columns to lay the items out in. */
public class GridLayoutManager extends RecyclerView.LayoutManager {
    public int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this(spanCount);
    }

    public GridLayoutManager(int spanCount) {
        this.spanCount = spanCount;
    }

    /** The list lays its items out again in the new number of columns. */
    public void setSpanCount(int spanCount) {
        // Accepts values below 1, unlike androidx, which throws.
        this.spanCount = spanCount;
        if (mRecyclerView != null) {
            mRecyclerView.requestLayout();
        }
    }
}
