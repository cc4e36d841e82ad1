// Stand-in for kotlin.coroutines.CoroutineContext.Key: identifies an element in a context.
package M2;

public interface h_2 {
}
