// Stand-in for androidx AdapterHelper.Callback: the methods TaggedHolder supplies for a RecyclerView.
package widget;

import recycler.ItemHolder;
import recycler.UpdateOp;

public interface ListCallback {
    ItemHolder findViewHolderForPosition(int position);

    void offsetPositionsForInsert(int positionStart, int itemCount);

    void offsetPositionsForMove(int from, int to);

    void notifyItemRangeChanged(int positionStart, int itemCount, Object payload);

    void dispatchUpdate(UpdateOp op);
}
