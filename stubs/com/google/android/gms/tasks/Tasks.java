// Stand-in for Play services Tasks: forResult and forException.
package com.google.android.gms.tasks;

import tasks.PendingTask;

public final class Tasks {
    /** A task already finished with this result. */
    public static Task forResult(Object result) {
        PendingTask task = new PendingTask();
        task.setResult(result);
        return task;
    }

    /** A task already failed with this exception. */
    public static Task forException(Exception error) {
        PendingTask task = new PendingTask();
        task.setException(error);
        return task;
    }
}
