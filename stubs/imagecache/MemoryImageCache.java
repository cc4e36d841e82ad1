// Stand-in for Picasso's memory LruCache(int maxSizeBytes), handed on to the served Picasso's own LruCache.
package imagecache;

public class MemoryImageCache extends com.squareup.picasso.LruCache {
    public MemoryImageCache(int maxSize) {
        super(maxSize);
    }
}
