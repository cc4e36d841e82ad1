// Stand-in for kotlin.jvm.functions.Function2.
package U2;

public interface p_2 {
    Object invoke(Object first, Object second);
}
