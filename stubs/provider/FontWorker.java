// Stand-in for androidx FontRequestWorker: only the members this app calls.
package provider;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;

import java.io.InputStream;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import androidx.collection.SimpleArrayMap;
import androidx.collection.LruCache;
import compat.FontLoader;

public final class FontWorker {
    public static final LruCache typefaceCache = new LruCache(16);
    public static final Object lock = new Object();
    /** Cache key to the consumers waiting for that font's load. */
    public static final SimpleArrayMap pendingReplies = new SimpleArrayMap();
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 10, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
                @Override
                public Thread newThread(Runnable runnable) {
                    Thread thread = new Thread(runnable, "fonts");
                    thread.setDaemon(true);
                    return thread;
                }
            });

    /** Fetches the font from content://authority/query in the style, caching it under key. */
    public static FontResult loadFontSync(String key, Context context, FontQuery query, int style) {
        Typeface cached = (Typeface) typefaceCache.get(key);
        if (cached != null) {
            return new FontResult(cached, FontResult.OK);
        }
        Typeface typeface;
        Uri uri = new Uri.Builder().scheme("content").authority(query.authority).appendPath(query.query).build();
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            typeface = FontLoader.fontProvider.createFromInputStream(context, in);
        } catch (Exception e) {
            return new FontResult(null, FontResult.PROVIDER_NOT_FOUND);
        }
        if (typeface == null) {
            return new FontResult(null, FontResult.LOAD_ERROR);
        }
        typeface = Typeface.create(typeface, style);
        typefaceCache.put(key, typeface);
        return new FontResult(typeface, FontResult.OK);
    }
}
