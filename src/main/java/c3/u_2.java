package c3;

import java.lang.reflect.InvocationTargetException;

public interface u_2 extends M2.g {
    /**
     * Implementations may throw; the caller passes such failures to the thread's
     * uncaught-exception handler.
     */
    void handleException(M2.i_2 context, Throwable exception) throws IllegalAccessException, InvocationTargetException;
}
