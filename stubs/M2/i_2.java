// Stand-in for kotlin.coroutines.CoroutineContext: a set of elements indexed by key.
package M2;

public interface i_2 {
    g get(h_2 key);

    Object fold(Object initial, U2.p_2 operation);

    i_2 plus(i_2 context);

    i_2 minusKey(h_2 key);
}
