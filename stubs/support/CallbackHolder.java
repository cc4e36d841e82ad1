// Stand-in for androidx.concurrent CallbackToFutureAdapter.Completer: holds the value it completes (a future) and fails it.
package support;

import concurrent.AbstractPendingFuture;
import concurrent.FailureValue;

public final class CallbackHolder {
    public Object value;

    /** Fails the held future unless it already has an outcome; true when this call set it. */
    public boolean setException(Throwable exception) {
        AbstractPendingFuture future = (AbstractPendingFuture) value;
        if (future != null && AbstractPendingFuture.atomicHelper.compareAndSetValue(future, null, new FailureValue(exception))) {
            AbstractPendingFuture.complete(future);
            return true;
        }
        return false;
    }
}
