// Stand-in for Firebase components' LazySet: providers wait in providers until actualSet is materialized.
package com.google.firebase.components;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazySet {
    public final Set providers = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public volatile Set actualSet;
}
