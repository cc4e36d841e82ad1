// Stand-in for Firebase components' Deferred.DeferredHandler: registered on a deferred provider until it is filled.
package handlers;

public interface ProviderCallback {
}
