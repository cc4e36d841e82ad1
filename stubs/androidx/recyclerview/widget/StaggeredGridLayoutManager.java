// Stand-in for androidx StaggeredGridLayoutManager: only the members this app calls.
package androidx.recyclerview.widget;

/**
 * Lays children out in spans of unequal height. Layout notes a gap (gapsFound) when spans end
 * unevenly; with gap handling on (strategy 2) the next check asks for a new layout to close it.
 */
public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int GAP_HANDLING_NONE = 0;
    public static final int GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS = 2;
    public int gapStrategy = GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS;
    public boolean gapsFound;

    /** True when a gap was found and a new layout was requested. */
    public boolean checkForGaps() {
        if (getChildCount() == 0 || gapStrategy == GAP_HANDLING_NONE || !gapsFound) {
            return false;
        }
        gapsFound = false;
        mRecyclerView.requestLayout();
        return true;
    }
}
