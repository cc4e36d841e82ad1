package c3;

import kotlin.coroutines.AbstractCoroutineContextElement;

public abstract class w0_2 extends AbstractCoroutineContextElement {
    /**
     * One key object shared by every subclass of this element type.
     */
    public static final Y_2 c = new Y_2();

    protected w0_2() {
        super(null);
    }
}
