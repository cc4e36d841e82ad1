// Stand-in for Picasso's newer entry point (get(), load(url)), handing on to Picasso 2.5.2.
package imageloader;

import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();
    final ExecutorService workers = Executors.newFixedThreadPool(3, r -> {
        Thread thread = new Thread(r, "image-loader");
        thread.setDaemon(true);
        return thread;
    });
    /** The latest request for each view (main thread only): a recycled view shows only its last image. */
    final Map<ImageView, LoadRequest> latest = new WeakHashMap<>();

    public static ImageLoader get() {
        return INSTANCE;
    }

    public LoadRequest load(String url) {
        return new LoadRequest(this, url);
    }
}
