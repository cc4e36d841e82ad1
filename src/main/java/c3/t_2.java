package c3;

import kotlin.coroutines.CoroutineContext;

public final class t_2 implements CoroutineContext.Key {
    /**
     * Stateless, so this one shared instance serves every use.
     */
    public static final t_2 c = new t_2();
}
