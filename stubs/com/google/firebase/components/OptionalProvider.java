// Stand-in for Firebase components' OptionalProvider: a provider filled once later; EMPTY_PROVIDER until then.
package com.google.firebase.components;

import com.google.firebase.inject.Deferred.DeferredHandler;
import com.google.firebase.inject.Provider;

public final class OptionalProvider {
    public static final Provider EMPTY_PROVIDER = () -> null;

    public Provider delegate = EMPTY_PROVIDER;
    public DeferredHandler handler;
}
