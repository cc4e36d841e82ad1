// Stand-in for androidx.concurrent ResolvableFuture: a future its owner completes.
package futures;

import concurrent.AbstractPendingFuture;

public final class PendingFuture extends AbstractPendingFuture {
}
