// Stand-in for Picasso Utils: the main-thread key builder that cache keys are built in.
package imagecache;

public final class CacheKeys {
    public static final StringBuilder keyBuilder = new StringBuilder();

    private CacheKeys() {
    }
}
