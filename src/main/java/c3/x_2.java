package c3;

import kotlin.coroutines.CoroutineContext;

public interface x_2 {
    /**
     * Single accessor; implementers supply their context here.
     */
    CoroutineContext getCoroutineContext();
}
