package c3;

public abstract class w0_2 extends M2.a_2 {
    /**
     * One key object shared by every subclass of this element type.
     */
    public static final Y_2 c = new Y_2();

    protected w0_2() {
        super(null);
    }
}
