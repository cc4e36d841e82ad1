package c3;

import kotlin.coroutines.AbstractCoroutineContextElement;

public abstract class w0_2 extends AbstractCoroutineContextElement {
    /**
     * One key object shared by every subclass of this element type.
     */
    public static final ElementKey c = new ElementKey();

    protected w0_2() {
        super(null);
    }
}
