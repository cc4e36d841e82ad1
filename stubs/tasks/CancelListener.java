// Stand-in for Play services' OnCanceledListener: only the members this app calls.
package tasks;

public interface CancelListener {
    void onCanceled();
}
