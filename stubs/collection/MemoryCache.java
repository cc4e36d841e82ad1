// Stand-in for androidx.collection LruCache: only the members this app calls.
package collection;

import android.util.LruCache;

/** Keeps at most maxSize entries, dropping the least recently used. */
public class MemoryCache extends LruCache {
    public MemoryCache(int maxSize) {
        super(maxSize);
    }
}
