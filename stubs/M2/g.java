// Stand-in for kotlin.coroutines.CoroutineContext.Element: a context of one element under its key.
package M2;

public interface g extends i_2 {
    h_2 getKey();
}
