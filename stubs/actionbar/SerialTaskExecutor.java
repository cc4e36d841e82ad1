// Stand-in for androidx SerialExecutor: runs its tasks one at a time, in order, on the executor it wraps.
package actionbar;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import app.dispatch.DispatchRunnable;

public final class SerialTaskExecutor implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public SerialTaskExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable runnable) {
        tasks.add(new DispatchRunnable(this, 10, runnable));
        if (active == null) {
            runNext();
        }
    }

    /** Hands the next queued task to the executor; called after each task finishes. */
    public synchronized void runNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
