// Stand-in for androidx.concurrent AbstractResolvableFuture: a value slot set once by compare-and-set, then complete() wakes the waiters.
package androidx.concurrent.futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class AbstractResolvableFuture {
    /** Stored for a null result, so that a null value keeps meaning "not yet completed". */
    public static final Object NULL = new Object();
    public static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();

    public volatile Object value;

    public static final class AtomicHelper {
        private static final AtomicReferenceFieldUpdater<AbstractResolvableFuture, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(AbstractResolvableFuture.class, Object.class, "value");

        public boolean casValue(AbstractResolvableFuture future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }

    /** The stored outcome of a failed future. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    public static void complete(AbstractResolvableFuture future) {
        synchronized (future) {
            future.notifyAll();
        }
    }

    /** Waits for the outcome: the value, null for NULL, or the failure wrapped in ExecutionException. */
    public final Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (value == null) {
                wait();
            }
        }
        Object result = value;
        // Only Failure is unwrapped; the library also throws CancellationException for a cancelled
        // future.
        if (result instanceof Failure) {
            throw new ExecutionException(((Failure) result).exception);
        }
        return result == NULL ? null : result;
    }
}
