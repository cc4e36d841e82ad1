/*
 * Context element contract for handling a coroutine exception; its method may throw reflection
 * exceptions, which handleCoroutineExceptionImpl catches as Throwable.
 */
package c3;

import java.lang.reflect.InvocationTargetException;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineExceptionHandler extends CoroutineContext.Element {
    void handleException(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException;
}
