// Stand-in for Firebase components' Deferred: only its DeferredHandler, registered on a deferred provider until it is filled.
package com.google.firebase.inject;

public interface Deferred {
    interface DeferredHandler {
        /** Called once with the provider that fills the deferred one. */
        void handle(Provider provider);
    }
}
