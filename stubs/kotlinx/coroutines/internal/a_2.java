// Stand-in for kotlinx.coroutines.internal.ThreadContextKt: no context here carries thread-local elements, so update installs nothing and restore has nothing to undo.
package kotlinx.coroutines.internal;

import kotlin.coroutines.CoroutineContext;

public final class a_2 {
    /** NO_THREAD_ELEMENTS: the state saying nothing was installed. */
    public static final Object e = new Object();

    private a_2() {
    }

    /** updateThreadContext: returns the state restoreThreadContext needs. */
    public static Object f(CoroutineContext context, Object countOrElement) {
        return e;
    }

    /** restoreThreadContext: undoes what f installed (nothing, for e). */
    public static void b(CoroutineContext context, Object oldState) {
    }
}
