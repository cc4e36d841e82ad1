// Stand-in for androidx.concurrent AbstractResolvableFuture: a value slot set once by compare-and-set, then complete() wakes the waiters.
package concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class AbstractPendingFuture {
    /** Stored for a null result, so that a null value keeps meaning "not yet completed". */
    public static final Object NULL_RESULT = new Object();
    public static final AtomicHelperRef atomicHelper = new AtomicHelperRef();

    public volatile Object value;

    public static final class AtomicHelperRef {
        private static final AtomicReferenceFieldUpdater<AbstractPendingFuture, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(AbstractPendingFuture.class, Object.class, "value");

        public boolean compareAndSetValue(AbstractPendingFuture future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }

    public static void complete(AbstractPendingFuture future) {
        synchronized (future) {
            future.notifyAll();
        }
    }

    /** Waits for the outcome: the value, null for NULL_RESULT, or the failure wrapped in ExecutionException. */
    public final Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (value == null) {
                wait();
            }
        }
        Object result = value;
        if (result instanceof FailureValue) {
            throw new ExecutionException(((FailureValue) result).exception);
        }
        return result == NULL_RESULT ? null : result;
    }
}
