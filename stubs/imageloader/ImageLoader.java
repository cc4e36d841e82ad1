// Stand-in for Picasso's newer entry point (get(), load(url)), handing on to Picasso 2.5.2.
package imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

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
    private Context picassoContext;
    private Picasso picasso;

    public static ImageLoader get() {
        return INSTANCE;
    }

    public LoadRequest load(String url) {
        return new LoadRequest(this, url);
    }

    /**
     * One Picasso per application context; a new application context shuts the old one down.
     */
    synchronized Picasso picasso(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (picasso == null || picassoContext != app) {
            if (picasso != null) {
                picasso.shutdown();
            }
            picasso = new Picasso.Builder(app).build();
            picassoContext = app;
        }
        return picasso;
    }
}
