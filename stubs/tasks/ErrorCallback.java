// Stand-in for Play services OnFailureListener, as the task awaiter implements it.
package tasks;

public interface ErrorCallback {
    void releaseLatchOnError(Exception exception);
}
