// Stand-in for kotlinx.coroutines DiagnosticCoroutineContextException: names the coroutine context as a suppressed exception.
package c3;

import kotlin.coroutines.CoroutineContext;

public final class D_2 extends RuntimeException {
    public D_2(CoroutineContext context) {
        super(String.valueOf(context));
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
