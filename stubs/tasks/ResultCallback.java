// Stand-in for Play services OnSuccessListener, as the task awaiter implements it.
package tasks;

public interface ResultCallback {
    void releaseLatchOnResult(Object result);
}
