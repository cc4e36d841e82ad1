package c3;

public final class t_2 implements M2.h_2 {
    /**
     * Stateless, so this one shared instance serves every use.
     */
    public static final t_2 c = new t_2();
}
