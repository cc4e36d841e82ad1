// Stand-in for androidx RecyclerView.State (RecyclerView.mState): only the members this app calls.
package recycler;

public class RecyclerState {
    /** Set when holders moved to other positions since the last layout. */
    public boolean structureChanged;
}
