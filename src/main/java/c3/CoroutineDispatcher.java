/*
 * Abstract context element base with one shared static Key; the constructor hands the superclass a
 * null key.
 */
package c3;

import kotlin.coroutines.AbstractCoroutineContextElement;

public abstract class CoroutineDispatcher extends AbstractCoroutineContextElement {
    public static final ElementKey Key = new ElementKey();

    protected CoroutineDispatcher() {
        super(null);
    }
}
