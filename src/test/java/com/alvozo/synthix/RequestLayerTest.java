/*
 * Sends requests through the app's Volley-backed request queue and its image loader to the test
 * server and checks what comes back. In the first two tests the listener fields capture a single
 * reply or error, and each test polls until one of them is set. The image test records its outcome
 * in local one-element arrays instead.
 */
package com.alvozo.synthix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import app.wallpaper.ApiUrls;
import app.wallpaper.LikeRequest;
import http.ErrorListener;
import http.RequestError;
import http.ResponseListener;
import imageloader.ImageLoader;
import imageloader.LoadCallback;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import requests.FormRequest;
import server.ApiServer;
import util.AppUtils;

/** The request layer and the image loader against the server stand-in, through the app's own classes. */
@RunWith(RobolectricTestRunner.class)
public class RequestLayerTest {
    private String reply;
    private RequestError failure;
    /**
     * Both listeners just store their argument, so the test can tell which path a request took.
     */
    private final ResponseListener listener = response -> reply = response;
    private final ErrorListener errorListener = error -> failure = error;

    @Test
    public void likeRequestPostsItsParamsAndTheListenerGetsTheComputedReply() throws Exception {
        ApiServer server = TestSupport.server();
        DisplayImage screen = new DisplayImage();
        screen.imageId = 3;
        // User 1002 likes wallpaper 3, which seed user 1001 already likes.
        AppUtils.getRequestQueue(RuntimeEnvironment.getApplication())
                .add(new LikeRequest(screen, ApiUrls.likeWallpaperUrl, listener, errorListener, 1002, 1, 0));
        // Either field ends the wait. A failure therefore shows up at assertNull(failure) rather
        // than as a timeout.
        TestSupport.waitFor(() -> reply != null || failure != null);

        assertNull(failure);
        JSONObject json = new JSONObject(reply);
        assertEquals(false, json.getBoolean("error"));
        // The earlier like by user 1001 plus this one gives a count of 2.
        assertEquals(2, json.getInt("like_count"));
        assertTrue(server.users.get(1002).liked.contains(3));
    }

    @Test
    public void anUnreachableServerReachesTheErrorListener() {
        TestSupport.server();
        TestSupport.unreachable();
        AppUtils.getRequestQueue(RuntimeEnvironment.getApplication())
                .add(new FormRequest(0, ApiUrls.fetchCatDataUrl, listener, errorListener));
        TestSupport.waitFor(() -> reply != null || failure != null);

        assertNull(reply);
        // The app's RequestError wraps Volley's error, and an unreachable server surfaces as
        // NoConnectionError in its cause.
        assertTrue(failure.getCause() instanceof com.android.volley.NoConnectionError);
    }

    @Test
    public void imageLoaderPutsAServedPngIntoTheImageView() {
        ApiServer server = TestSupport.server();
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        boolean[] loaded = new boolean[1];
        Exception[] error = new Exception[1];
        // The callbacks write into one-element arrays because an anonymous class can capture only
        // effectively final locals.
        ImageLoader.get().load(server.url() + "/images/2.png").into(view, new LoadCallback() {
            @Override
            public void onSuccess() {
                loaded[0] = true;
            }

            @Override
            public void onError(Exception e) {
                error[0] = e;
            }
        });
        TestSupport.waitFor(() -> loaded[0] || error[0] != null);

        assertNull(error[0]);
        // The cast assumes the loader sets a plain BitmapDrawable. The decoded size is checked as
        // 108 by 192 pixels.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(108, bitmap.getWidth());
        assertEquals(192, bitmap.getHeight());
    }
}
