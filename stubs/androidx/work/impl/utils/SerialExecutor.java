// Stand-in for androidx SerialExecutor (WorkManager's): runs its tasks one at a time, in order, on the executor it wraps.
package androidx.work.impl.utils;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import app.dispatch.DispatchRunnable;

public final class SerialExecutor implements Executor {
    private final ArrayDeque<Runnable> mTasks = new ArrayDeque<>();
    private final Executor mExecutor;
    private Runnable mActive;

    public SerialExecutor(Executor executor) {
        this.mExecutor = executor;
    }

    @Override
    public synchronized void execute(Runnable runnable) {
        mTasks.add(new DispatchRunnable(this, 10, runnable));
        if (mActive == null) {
            scheduleNext();
        }
    }

    /** Hands the next queued task to the executor; called after each task finishes. */
    public synchronized void scheduleNext() {
        mActive = mTasks.poll();
        if (mActive != null) {
            mExecutor.execute(mActive);
        }
    }
}
