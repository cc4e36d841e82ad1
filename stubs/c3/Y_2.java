// Stand-in for a kotlinx.coroutines context-element key object.
package c3;

public final class Y_2 implements M2.h_2 {
}
