// Stand-in for Firebase components' LazySet: providers wait in pending until values is materialized.
package providers;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazyProviderSet {
    public final Set pending = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public volatile Set values;
}
