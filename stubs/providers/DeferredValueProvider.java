// Stand-in for Firebase components' OptionalProvider: a provider filled once later; EMPTY until then.
package providers;

import handlers.ProviderCallback;
import inject.Provider;

public final class DeferredValueProvider {
    public static final Provider EMPTY = () -> null;

    public Provider delegate = EMPTY;
    public ProviderCallback callback;
}
