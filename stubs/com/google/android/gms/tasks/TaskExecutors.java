// Stand-in for the Play services TaskExecutors: the main-thread executor.
package com.google.android.gms.tasks;

import tasks.MainThreadExecutor;

public final class TaskExecutors {
    public static final MainThreadExecutor MAIN_THREAD = new MainThreadExecutor();
}
