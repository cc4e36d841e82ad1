// Stand-in for Firebase components' Deferred.DeferredHandler: registered on a deferred provider until it is filled.
package handlers;

import inject.Provider;

public interface ProviderCallback {
    /** Called once with the provider that fills the deferred one. */
    void handle(Provider provider);
}
