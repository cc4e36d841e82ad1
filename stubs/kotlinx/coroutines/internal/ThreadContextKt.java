// Stand-in for kotlinx.coroutines.internal.ThreadContextKt: no context here carries thread-local elements, so update installs nothing and restore has nothing to undo.
package kotlinx.coroutines.internal;

import kotlin.coroutines.CoroutineContext;

public final class ThreadContextKt {
    /** The state saying nothing was installed. */
    public static final Object NO_THREAD_ELEMENTS = new Object();

    private ThreadContextKt() {
    }

    /** Returns the state restoreThreadContext needs. */
    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return NO_THREAD_ELEMENTS;
    }

    /** Undoes what updateThreadContext installed (nothing, for NO_THREAD_ELEMENTS). */
    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
    }
}
