package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/**
 * The app's request queue and network check.
 */
public final class AppUtils {
    /**
     * The hosts the app names; when the system property synthix.server is set, requests to them
     * go to that base URL instead (e.g. to a local server in tests).
     */
    static final String[] HOSTS = {"https://app.gallery-host.example", "http://ip-api.com"};
    private static Context queueContext;
    private static RequestQueue queue;

    private AppUtils() {
    }

    /**
     * One started queue per application context; a new application context (a new process, or a
     * new test) stops the old queue and gets its own.
     */
    public static synchronized RequestQueue getRequestQueue(Context context) {
        // Falls back to the given context when it reports no application context.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Contexts are compared by identity, so only the very same application object reuses the
        // queue.
        if (queue == null || queueContext != app) {
            if (queue != null) {
                // Stops the old queue's dispatcher threads. Requests still waiting there are not
                // moved to the new queue.
                queue.stop();
            }
            HurlStack stack = new HurlStack(AppUtils::rewriteUrl);
            // The response cache lives in the "volley" subfolder of the app's cache directory.
            queue = new RequestQueue(new DiskBasedCache(new File(app.getCacheDir(), "volley")), new BasicNetwork(stack));
            queue.start();
            queueContext = app;
        }
        return queue;
    }

    /**
     * Reads synthix.server on each request; unset or empty leaves every URL unchanged.
     */
    static String rewriteUrl(String url) {
        // Read per request, so setting the property after the queue exists still takes effect.
        String base = System.getProperty("synthix.server");
        if (base == null || base.isEmpty()) {
            return url;
        }
        for (String host : HOSTS) {
            if (url.startsWith(host)) {
                return base + url.substring(host.length());
            }
        }
        return url;
    }

    /**
     * True when there is an active network and it is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No ConnectivityManager, or no active network, counts as unavailable.
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }
}
