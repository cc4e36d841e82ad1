// Stand-in for Play services TaskCompletionSource: the owner completes its task.
package com.google.android.gms.tasks;

import tasks.PendingTask;

public class TaskCompletionSource {
    public final PendingTask task = new PendingTask();

    public void setResult(Object result) {
        task.setResult(result);
    }

    public boolean trySetException(Exception exception) {
        return task.trySetException(exception);
    }
}
