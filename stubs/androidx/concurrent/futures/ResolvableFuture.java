// Stand-in for androidx.concurrent ResolvableFuture: a future its owner completes.
package androidx.concurrent.futures;

public final class ResolvableFuture extends AbstractResolvableFuture {
}
