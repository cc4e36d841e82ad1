// Stand-in for androidx.collection LruCache: only the members this app calls.
package androidx.collection;

/** Keeps at most maxSize entries, dropping the least recently used. */
public class LruCache extends android.util.LruCache {
    public LruCache(int maxSize) {
        super(maxSize);
    }
}
