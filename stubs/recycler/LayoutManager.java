// Stand-in for androidx RecyclerView.LayoutManager: only the members this app calls.
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays out the RecyclerView it is set on. The onItems* hooks hear of adapter changes; this base
 * keeps no per-position state, so it has nothing to update (subclasses that cache do).
 */
public class LayoutManager {
    public RecyclerView recyclerView;
    /** The RecyclerView's width, kept by setRecyclerView and the view's size changes. */
    public int width;

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.width = recyclerView == null ? 0 : recyclerView.getWidth();
    }

    public int getPaddingLeft() {
        return recyclerView == null ? 0 : recyclerView.getPaddingLeft();
    }

    public int getPaddingRight() {
        return recyclerView == null ? 0 : recyclerView.getPaddingRight();
    }

    public int getChildCount() {
        return recyclerView == null ? 0 : recyclerView.getChildCount();
    }

    public View getChildAt(int index) {
        return recyclerView == null ? null : recyclerView.getChildAt(index);
    }

    public void onItemsAdded(int positionStart, int itemCount) {
    }

    public void onItemsRemoved(int positionStart, int itemCount) {
    }

    public void onItemsUpdated(int positionStart, int itemCount) {
    }

    public void onItemsMoved(int from, int to) {
    }
}
