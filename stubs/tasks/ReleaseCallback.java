// Stand-in for Play services OnCanceledListener, as the task awaiter implements it.
package tasks;

public interface ReleaseCallback {
    void releaseLatch();
}
