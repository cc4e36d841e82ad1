// Stand-in for androidx.concurrent AbstractResolvableFuture.Failure: the stored outcome of a failed future.
package concurrent;

public final class FailureValue {
    public final Throwable exception;

    public FailureValue(Throwable exception) {
        this.exception = exception;
    }
}
