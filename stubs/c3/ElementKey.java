// Stand-in for the kotlinx.coroutines companion Key objects of context elements (CoroutineName.Key, CoroutineDispatcher.Key).
package c3;

import kotlin.coroutines.CoroutineContext;

public final class ElementKey implements CoroutineContext.Key {
}
