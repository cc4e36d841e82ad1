// Stand-in for androidx.concurrent CallbackToFutureAdapter.Completer: holds the value it completes (a future) and fails it.
package support;

import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.concurrent.futures.AbstractResolvableFuture.Failure;

public final class CallbackHolder {
    public Object value;

    /** Fails the held future unless it already has an outcome; true when this call set it. */
    public boolean setException(Throwable exception) {
        AbstractResolvableFuture future = (AbstractResolvableFuture) value;
        // Unlike Completer, this does not clear value.
        if (future != null && AbstractResolvableFuture.ATOMIC_HELPER.casValue(future, null, new Failure(exception))) {
            AbstractResolvableFuture.complete(future);
            return true;
        }
        return false;
    }
}
