// Stand-in for androidx lifecycle DispatchQueue: queued runnables run in order, never re-entrantly.
package androidx.lifecycle;

import java.util.ArrayDeque;

public class DispatchQueue {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean draining;

    /** Body of dispatchAndEnqueue's posted lambda: enqueue, then drain. */
    public static void enqueue(DispatchQueue dispatchQueue, Runnable runnable) {
        dispatchQueue.queue.add(runnable);
        if (dispatchQueue.draining) {
            return;
        }
        dispatchQueue.draining = true;
        try {
            Runnable next;
            while ((next = dispatchQueue.queue.poll()) != null) {
                next.run();
            }
        } finally {
            dispatchQueue.draining = false;
        }
    }
}
