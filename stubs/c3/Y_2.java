// Stand-in for a kotlinx.coroutines context-element key object.
package c3;

import kotlin.coroutines.CoroutineContext;

public final class Y_2 implements CoroutineContext.Key {
}
