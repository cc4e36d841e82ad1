// Stand-in for androidx RecyclerView.ViewHolder: only the members this app calls.
package recycler;

import android.view.View;

import java.util.List;

/** Holds one item's view; the adapter creates it and the RecyclerView binds it. */
public class ItemHolder {
    public final View itemView;
    /** mPosition: the adapter position the holder is bound to; old and pre-layout ones as before a shift. */
    public int position = -1;
    public int oldPosition = -1;
    public int preLayoutPosition = -1;
    /** 2 update, 8 removed, 128 ignored, 1024 full update (payloads are no longer kept). */
    public int flags;
    public List<Object> payloads;
    public List<Object> unmodifiablePayloads;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }

    public boolean isRemoved() {
        return (flags & 8) != 0;
    }

    public boolean shouldIgnore() {
        return (flags & 128) != 0;
    }

    public void addFlags(int flags) {
        this.flags |= flags;
    }

    /** Shifts the position; the pre-layout one only when asked. The view's insets need recomputing. */
    public void offsetPosition(int offset, boolean applyToPreLayout) {
        if (oldPosition == -1) {
            oldPosition = position;
        }
        if (preLayoutPosition == -1) {
            preLayoutPosition = position;
        }
        if (applyToPreLayout) {
            preLayoutPosition += offset;
        }
        position += offset;
        if (itemView.getLayoutParams() instanceof ItemLayoutParams) {
            ((ItemLayoutParams) itemView.getLayoutParams()).insetsDirty = true;
        }
    }
}
