/*
 * Reports an exception from a coroutine: each handler in the static list runs in order, then the
 * exception, tagged with its context, goes to the current thread's uncaught-exception handler. The
 * list is filled once when the class loads.
 */
package c3;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlin.ExceptionsKt;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.DiagnosticCoroutineContextException;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public abstract class CoroutineExceptionHandlerImplKt {
    /**
     * Raw list of CoroutineExceptionHandler instances, filled only by the static initializer and
     * iterated in insertion order.
     */
    public static final List handlers;

    public static final void handleCoroutineExceptionImpl(CoroutineContext coroutineContext, Throwable throwable) {
        for (CoroutineExceptionHandler handler : (List<CoroutineExceptionHandler>) handlers) {
            try {
                handler.handleException(coroutineContext, throwable);
            } catch (Throwable th) {
                Thread currentThread = Thread.currentThread();
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = currentThread.getUncaughtExceptionHandler();
                Throwable reported;
                // If the handler rethrew the very object it got, that object is reported as is;
                // any other failure is wrapped, with the original added as suppressed.
                if (throwable == th) {
                    reported = throwable;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", th);
                    ExceptionsKt.addSuppressed(reported, throwable);
                }
                uncaughtExceptionHandler.uncaughtException(currentThread, reported);
            }
        }
        Thread currentThread = Thread.currentThread();
        try {
            // Attach the context to the exception; a failure here only makes a failure result and
            // does not block the report below.
            ExceptionsKt.addSuppressed(throwable, new DiagnosticCoroutineContextException(coroutineContext));
        } catch (Throwable failure) {
            ResultKt.createFailure(failure);
        }
        // Runs whether or not the handlers succeeded.
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, throwable);
    }

    static {
        Iterator iterator;
        try {
            // Built once at class load with a single AndroidExceptionPreHandler; any failure surfaces as
            // ServiceConfigurationError.
            iterator = Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        handlers = SequencesKt.toMutableList(SequencesKt.asSequence(iterator));
    }
}
