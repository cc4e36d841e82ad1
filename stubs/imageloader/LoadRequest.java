// Stand-in for Picasso's RequestCreator (newer API shape), handing on to Picasso 2.5.2.
package imageloader;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class LoadRequest {
    /** Drawable shown while loading; 0 = none. */
    public int placeholderRes;
    /** Drawable shown when loading fails; 0 = none. */
    public int errorRes;
    public final String url;
    private final ImageLoader loader;

    LoadRequest(ImageLoader loader, String url) {
        this.loader = loader;
        this.url = url;
    }

    public LoadRequest error(int res) {
        this.errorRes = res;
        return this;
    }

    /**
     * Picasso fetches and decodes url on a worker thread; the bitmap (or the error drawable) is
     * set on the main thread, where callback (may be null) then hears the outcome.
     */
    public void into(final ImageView view, final LoadCallback callback) {
        // Unlike Picasso, this stub makes no main-thread check and serves no memory-cache hit at
        // once: every load waits on a worker.
        final Picasso picasso = Picasso.with(view.getContext());
        loader.latest.put(view, this);
        if (placeholderRes != 0) {
            view.setImageResource(placeholderRes);
        }
        loader.workers.execute(() -> {
            Bitmap bitmap = null;
            Exception failure = null;
            try {
                bitmap = picasso.load(url).get();
            } catch (Exception e) {
                failure = e;
            }
            final Bitmap loaded = bitmap;
            final Exception error = loaded != null ? null : failure != null ? failure : new Exception("Image could not be loaded: " + url);
            new Handler(Looper.getMainLooper()).post(() -> deliver(view, loaded, error, callback));
        });
    }

    private void deliver(ImageView view, Bitmap bitmap, Exception error, LoadCallback callback) {
        if (loader.latest.get(view) != this) {
            return;
        }
        loader.latest.remove(view);
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else if (errorRes != 0) {
            view.setImageResource(errorRes);
        }
        if (callback != null) {
            if (bitmap != null) {
                callback.onSuccess();
            } else {
                callback.onError(error);
            }
        }
    }
}
