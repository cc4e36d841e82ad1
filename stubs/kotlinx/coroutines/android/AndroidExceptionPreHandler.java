// Stand-in for kotlinx.coroutines.android.AndroidExceptionPreHandler: on API 26-27 hands the exception to the platform's pre-handler first.
package kotlinx.coroutines.android;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class AndroidExceptionPreHandler extends AbstractCoroutineContextElement implements c3.CoroutineExceptionHandler {
    public AndroidExceptionPreHandler() {
        super(c3.CoroutineExceptionHandlerKey.INSTANCE);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        if (Build.VERSION.SDK_INT < 26 || Build.VERSION.SDK_INT > 27) {
            return;
        }
        Method preHandler;
        try {
            // The stub looks the method up on every call and catches only NoSuchMethodException,
            // while kotlinx caches one lookup and treats any lookup failure as having no
            // pre-handler.
            preHandler = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
        } catch (NoSuchMethodException e) {
            return;
        }
        if (Modifier.isPublic(preHandler.getModifiers()) && Modifier.isStatic(preHandler.getModifiers())) {
            Object handler = preHandler.invoke(null);
            if (handler instanceof Thread.UncaughtExceptionHandler) {
                ((Thread.UncaughtExceptionHandler) handler).uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
