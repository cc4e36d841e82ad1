/*
 * Turns a font family resource into a Typeface, either from bundled font files or through a
 * downloadable-font provider request, and stores every non-null result in fontCache. The static
 * block picks a TypefaceCompat implementation by API level once, and loadFont uses it for
 * font-file families. For provider entries, loadFont tries a named system family first, then the
 * worker's typeface cache. After that it either loads on the calling thread, with or without a
 * timeout, or queues an asynchronous load. That load is shared through a pending-reply list with
 * other requests for the same key.
 */
package compat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.collection.SimpleArrayMap;
import androidx.collection.LruCache;

import dispatch.FailureRunnable;

import app.dispatch.DispatchRunnable;
import androidx.core.content.res.ResourcesCompat.FontCallback;
import androidx.core.content.res.FontResourcesParserCompat.FamilyResourceEntry;
import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.content.res.FontResourcesParserCompat.ProviderResourceEntry;
import androidx.core.provider.CallbackWithHandler;

import provider.FontLoadTask;
import provider.FontResultConsumer;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontRequestWorker;
import androidx.core.provider.FontRequestWorker.TypefaceResult;

import runnables.CallbackRunnable;
import androidx.core.provider.RequestExecutor.ReplyRunnable;

import androidx.core.graphics.TypefaceCompatApi21Impl;
import androidx.core.graphics.TypefaceCompatApi28Impl;
import androidx.core.graphics.TypefaceCompatApi29Impl;
import androidx.core.graphics.TypefaceCompatBaseImpl;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class FontLoader {
    /**
     * Chosen by API level in the static block; loadFont calls createFromFontFiles on it for every
     * family that is not a provider entry.
     */
    public static TypefaceCompatBaseImpl fontProvider;
    /**
     * Sized 16, so with the default entry size of one it keeps the 16 most recently used
     * typefaces, keyed by createCacheKey strings.
     */
    public static final LruCache fontCache = new LruCache(16);

    static {
        // Q (API 29) and P (API 28) each get their own implementation; every older level uses the
        // API 21 one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            fontProvider = new TypefaceCompatApi29Impl();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            fontProvider = new TypefaceCompatApi28Impl();
        } else {
            fontProvider = new TypefaceCompatApi21Impl();
        }
    }

    /**
     * Joins package name, str, weight, resource id and style with '-'. For example, package "app",
     * id 7, str "res/font/a.xml", weight 400 and style 1 give "app-res/font/a.xml-400-7-1".
     * getResourcePackageName throws Resources.NotFoundException if id is not a known resource.
     */
    public static String createCacheKey(Resources resources, int id, String str, int weight, int style) {
        return resources.getResourcePackageName(id) + '-' + str + '-' + weight + '-' + id + '-' + style;
    }

    /**
     * Returns the typeface when it is available at once, or null when it will arrive only through
     * fontCallback. Success is posted to the main looper. The font-files path reports failure -3
     * through fontCallback.callbackFailAsync, which posts it to the main looper too.
     */
    public static Typeface loadFont(final Context context, final FamilyResourceEntry family, final Resources resources, final int id, final String path, final int weight, final int style, final FontCallback fontCallback, final boolean isBlocking) {
        Typeface setSystemFontMap;
        if (family instanceof ProviderResourceEntry) {
            ProviderResourceEntry providerEntry = (ProviderResourceEntry) family;
            String systemFontFamilyName = providerEntry.mSystemFontFamilyName;
            // A missing or empty system family name skips the system lookup entirely.
            if (systemFontFamilyName == null || systemFontFamilyName.isEmpty()) {
                setSystemFontMap = null;
            } else {
                setSystemFontMap = Typeface.create(systemFontFamilyName, 0);
                // Typeface.create falls back to the default typeface for a family name it does not
                // know. A result equal to the default style-0 typeface therefore means the named
                // family is absent, and it is discarded.
                Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
                if (setSystemFontMap != null && setSystemFontMap.equals(defaultTypeface)) {
                    setSystemFontMap = null;
                }
            }
            if (setSystemFontMap != null) {
                if (fontCallback != null) {
                    // The caller gets the typeface now, and the callback still hears of it later
                    // on the main looper.
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable(fontCallback, 0, setSystemFontMap));
                }
                return setSystemFontMap;
            }
            boolean blocking;
            // With isBlocking, a strategy of 0 makes the call block; without it, the call blocks
            // only when there is no callback to notify.
            if (isBlocking) {
                blocking = providerEntry.mStrategy == 0;
            } else {
                blocking = fontCallback == null;
            }
            // The entry's timeout counts only when isBlocking; otherwise -1 sends a blocking load
            // to getFontSync with no time limit.
            final int timeoutMs = isBlocking ? providerEntry.mTimeoutMs : -1;
            final Handler handler = new Handler(Looper.getMainLooper());
            // The adapter relays typeface results to fontCallback; when fontCallback is null, its
            // relay methods do nothing.
            MultiCallback callbackAdapter = new MultiCallback(0);
            callbackAdapter.target = fontCallback;
            FontRequest fontRequest = providerEntry.mRequest;
            // Delivers results to the adapter through the main-looper handler.
            final CallbackWithHandler callbackWithHandler = new CallbackWithHandler(callbackAdapter, 4, handler);
            if (blocking) {
                // The key is mIdentifier and style joined by "-". The worker's typeface cache and
                // pending-reply map share this key.
                String cacheKey = (String) fontRequest.mIdentifier + "-" + style;
                Typeface cachedTypeface = (Typeface) FontRequestWorker.sTypefaceCache.get(cacheKey);
                if (cachedTypeface != null) {
                    // A cache hit is returned at once, and the callback is still posted to the
                    // main looper.
                    handler.post(new CallbackRunnable(callbackAdapter, 2, cachedTypeface));
                    setSystemFontMap = cachedTypeface;
                } else if (timeoutMs == -1) {
                    // No timeout: the load runs on this thread, and the call waits as long as it
                    // takes.
                    TypefaceResult typefaceResult = FontRequestWorker.getFontSync(cacheKey, context, fontRequest, style);
                    callbackWithHandler.onTypefaceResult(typefaceResult);
                    setSystemFontMap = typefaceResult.mTypeface;
                } else {
                    // With a timeout, the load runs on the worker's executor while this thread
                    // waits up to timeoutMs.
                    FontLoadTask loadTask = new FontLoadTask(cacheKey, context, fontRequest, style, 0);
                    try {
                        Future future = FontRequestWorker.DEFAULT_EXECUTOR_SERVICE.submit(loadTask);
                        Object result;
                        try {
                            result = future.get(timeoutMs, TimeUnit.MILLISECONDS);
                        } catch (ExecutionException e) {
                            // A failure inside the task is rethrown unchecked and escapes
                            // loadFont.
                            throw new RuntimeException(e);
                        } catch (TimeoutException e) {
                            // a timeout is reported like an interruption
                            throw new InterruptedException("timeout");
                        }
                        TypefaceResult loadedResult = (TypefaceResult) result;
                        callbackWithHandler.onTypefaceResult(loadedResult);
                        setSystemFontMap = loadedResult.mTypeface;
                    } catch (InterruptedException unused) {
                        // Interruption or timeout reports failure -3 to the adapter on the
                        // callback handler. The variable stays null, so null is returned and
                        // nothing is cached.
                        FailureRunnable failureRunnable = new FailureRunnable(-3, 1, (MultiCallback) callbackWithHandler.mCallback);
                        ((Handler) callbackWithHandler.mCallbackHandler).post(failureRunnable);
                    }
                }
            } else {
                String cacheKey = (String) fontRequest.mIdentifier + "-" + style;
                Typeface cachedTypeface = (Typeface) FontRequestWorker.sTypefaceCache.get(cacheKey);
                if (cachedTypeface != null) {
                    handler.post(new CallbackRunnable(callbackAdapter, 2, cachedTypeface));
                    setSystemFontMap = cachedTypeface;
                } else {
                    // Wraps this caller's callback so that the shared load can answer it.
                    FontResultConsumer retrieverRunnable = new FontResultConsumer(callbackWithHandler, 0);
                    // The map is checked and filled under FontRequestWorker.LOCK, so concurrent requests
                    // for one key start a single load.
                    synchronized (FontRequestWorker.LOCK) {
                        SimpleArrayMap pendingReplies = FontRequestWorker.PENDING_REPLIES;
                        ArrayList callbacks = (ArrayList) pendingReplies.getOrDefault(cacheKey, null);
                        if (callbacks != null) {
                            // a request for this font is already running and will answer this callback too
                            callbacks.add(retrieverRunnable);
                            return null;
                        }
                        ArrayList newCallbacks = new ArrayList();
                        newCallbacks.add(retrieverRunnable);
                        // Registers this caller as the first waiter, which makes this request the
                        // one that starts the load below.
                        pendingReplies.put(cacheKey, newCallbacks);
                    }
                    FontLoadTask callable = new FontLoadTask(cacheKey, context, fontRequest, style, 1);
                    ThreadPoolExecutor threadPoolExecutor = FontRequestWorker.DEFAULT_EXECUTOR_SERVICE;
                    FontResultConsumer replyConsumer = new FontResultConsumer(cacheKey, 1);
                    // Replies come back on the calling thread's looper, or on the main looper when
                    // the calling thread has none.
                    Handler replyHandler = Looper.myLooper() == null ? new Handler(Looper.getMainLooper()) : new Handler();
                    ReplyRunnable replyRunnable = new ReplyRunnable();
                    replyRunnable.mCallable = callable;
                    replyRunnable.mConsumer = replyConsumer;
                    replyRunnable.mHandler = replyHandler;
                    // The runnable runs the callable on the pool and hands its result to
                    // replyConsumer on replyHandler. Meanwhile loadFont falls through and returns
                    // null.
                    threadPoolExecutor.execute(replyRunnable);
                }
            }
        } else {
            TypefaceCompatBaseImpl provider = fontProvider;
            // Font-file families are built synchronously by the implementation chosen in the
            // static block.
            setSystemFontMap = provider.createFromFontFiles(context, (FontFamilyFilesResourceEntry) family, resources, style);
            if (fontCallback != null) {
                if (setSystemFontMap != null) {
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable(fontCallback, 0, setSystemFontMap));
                } else {
                    fontCallback.callbackFailAsync(-3);
                }
            }
        }
        if (setSystemFontMap != null) {
            // Only non-null results are cached, under a key built from resources, id, path, weight
            // and style rather than the provider key.
            fontCache.put(createCacheKey(resources, id, path, weight, style), setSystemFontMap);
        }
        return setSystemFontMap;
    }
}
