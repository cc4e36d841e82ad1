/*
 * One shared instance serves as a coroutine context key; it declares no members.
 */
package c3;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineExceptionHandlerKey implements CoroutineContext.Key {
    public static final CoroutineExceptionHandlerKey INSTANCE = new CoroutineExceptionHandlerKey();
}
