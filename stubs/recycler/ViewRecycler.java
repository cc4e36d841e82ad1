// Stand-in for androidx RecyclerView.Recycler: only the members this app calls.
package recycler;

import java.util.ArrayList;

/** Holders of views scrolled off screen: cached ones keep their binding, pooled ones are rebound. */
public class ViewRecycler {
    public final ArrayList<ItemHolder> cachedViews = new ArrayList<>();
    public final ArrayList<ItemHolder> recycledPool = new ArrayList<>();

    /** Moves the cached holder at the index into the pool. */
    public void recycleCachedViewAt(int index) {
        recycledPool.add(cachedViews.remove(index));
    }
}
