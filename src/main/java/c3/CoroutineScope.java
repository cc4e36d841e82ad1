package c3;

import kotlin.coroutines.CoroutineContext;

/**
 * Exposes one context; nothing else is required of implementers.
 */
public interface CoroutineScope {
    /**
     * Single accessor; implementers supply their context here.
     */
    CoroutineContext getCoroutineContext();
}
