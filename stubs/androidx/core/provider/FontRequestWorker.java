// Stand-in for androidx FontRequestWorker: only the members this app calls.
package androidx.core.provider;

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

public final class FontRequestWorker {
    public static final LruCache sTypefaceCache = new LruCache(16);
    public static final Object LOCK = new Object();
    /** Cache key to the consumers waiting for that font's load. */
    public static final SimpleArrayMap PENDING_REPLIES = new SimpleArrayMap();
    public static final ThreadPoolExecutor DEFAULT_EXECUTOR_SERVICE = new ThreadPoolExecutor(0, 1, 10, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
                @Override
                public Thread newThread(Runnable runnable) {
                    // Named fonts here, where androidx names its thread fonts-androidx.
                    Thread thread = new Thread(runnable, "fonts");
                    thread.setDaemon(true);
                    return thread;
                }
            });

    /** Fetches the font from content://authority/query in the style, caching it under cacheId. */
    public static TypefaceResult getFontSync(String cacheId, Context context, FontRequest request, int style) {
        Typeface cached = (Typeface) sTypefaceCache.get(cacheId);
        if (cached != null) {
            return new TypefaceResult(cached, TypefaceResult.RESULT_OK);
        }
        Typeface typeface;
        // Reads the font straight from this uri, where androidx first queries the provider for
        // font files and checks its signatures.
        Uri uri = new Uri.Builder().scheme("content").authority(request.mProviderAuthority).appendPath(request.mQuery).build();
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            typeface = FontLoader.fontProvider.createFromInputStream(context, in);
        } catch (Exception e) {
            return new TypefaceResult(null, TypefaceResult.FAIL_REASON_PROVIDER_NOT_FOUND);
        }
        if (typeface == null) {
            return new TypefaceResult(null, TypefaceResult.FAIL_REASON_FONT_LOAD_ERROR);
        }
        typeface = Typeface.create(typeface, style);
        sTypefaceCache.put(cacheId, typeface);
        return new TypefaceResult(typeface, TypefaceResult.RESULT_OK);
    }

    /** A load's typeface, or null with the reason it failed (the codes of FontsContractCompat.FontRequestCallback). */
    public static final class TypefaceResult {
        public static final int RESULT_OK = 0;
        /** The provider could not be reached or had no such font. */
        public static final int FAIL_REASON_PROVIDER_NOT_FOUND = -1;
        /** The font's file did not load. */
        public static final int FAIL_REASON_FONT_LOAD_ERROR = -3;

        public final Typeface mTypeface;
        public final int mResult;

        public TypefaceResult(Typeface typeface, int result) {
            this.mTypeface = typeface;
            this.mResult = result;
        }
    }
}
