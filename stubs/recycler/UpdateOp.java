// Stand-in for androidx AdapterHelper.UpdateOp: only the members this app calls.
package recycler;

/** One adapter change: command 1 add, 2 remove, 4 update, 8 move (itemCount is then the target). */
public class UpdateOp {
    public final int command;
    public final int positionStart;
    public final int itemCount;

    public UpdateOp(int command, int positionStart, int itemCount) {
        this.command = command;
        this.positionStart = positionStart;
        this.itemCount = itemCount;
    }
}
