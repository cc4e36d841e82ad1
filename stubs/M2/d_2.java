// Stand-in for kotlin.coroutines.Continuation.
package M2;

public interface d_2 {
    i_2 getContext();

    void resumeWith(Object result);
}
