// Stand-in for androidx AdapterHelper: only its UpdateOp and Callback, as this app uses them.
package androidx.recyclerview.widget;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public class AdapterHelper {
    /** One adapter change: cmd ADD, REMOVE, UPDATE or MOVE (itemCount is then the target). */
    public static class UpdateOp {
        public static final int ADD = 1;
        public static final int REMOVE = 1 << 1;
        public static final int UPDATE = 1 << 2;
        public static final int MOVE = 1 << 3;

        public final int cmd;
        public final int positionStart;
        public final int itemCount;

        public UpdateOp(int cmd, int positionStart, int itemCount) {
            this.cmd = cmd;
            this.positionStart = positionStart;
            this.itemCount = itemCount;
        }
    }

    /** The methods TaggedHolder supplies for a RecyclerView. */
    public interface Callback {
        ViewHolder findViewHolder(int position);

        void offsetPositionsForAdd(int positionStart, int itemCount);

        void offsetPositionsForMove(int from, int to);

        void markViewHoldersUpdated(int positionStart, int itemCount, Object payload);

        void dispatchUpdate(UpdateOp op);
    }
}
