/*
 * Drives the image detail screen against the local ApiServer under Robolectric. open() stores a
 * user id, starts DisplayImage with an image URL and id, and waits until the like state and count
 * have loaded and the image has either shown or failed. The tests then click like, collection,
 * save, share and set, and check server state, icons, toasts, the saved path and the chooser
 * intents. chooserTarget unwraps the intent from inside the chooser that share and set start.
 * Users 1001 and 1002 exist on the server; 4242 does not.
 */
package com.alvozo.synthix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import java.io.File;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class DetailScreenTest {
    private ApiServer server;

    /**
     * A null imageUrl means the server's /images/<id>.png; a non-null one is used as given, for
     * example a URL that does not exist.
     */
    private DisplayImage open(int userId, String imageUrl, int imageId) {
        server = TestSupport.server();
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("userinfo_prefs", Context.MODE_PRIVATE).edit().putInt("user_id", userId).commit();
        Intent intent = new Intent(context, DisplayImage.class)
                .putExtra("image_url", imageUrl == null ? server.url() + "/images/" + imageId + ".png" : imageUrl)
                .putExtra("image_id", imageId);
        DisplayImage image = Robolectric.buildActivity(DisplayImage.class, intent).setup().get();
        // likeCount is -1 until the status reply arrives, so this wait also covers the status
        // request as well as the image load.
        TestSupport.waitFor(() -> image.likeButton.getVisibility() == View.VISIBLE && image.likeCount != -1
                && (image.loadFailed || image.imageView.getVisibility() == View.VISIBLE));
        return image;
    }

    private Intent chooserTarget(DisplayImage image) {
        Intent[] started = new Intent[1];
        // The chooser may be started only after the save or share work finishes, so this waits and
        // keeps the intent from the first poll that returns one.
        TestSupport.waitFor(() -> (started[0] = shadowOf(image).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, started[0].getAction());
        return started[0].getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void statusSetsIconsAndLikeCount() {
        // For user 1001, image 3 is liked, is not in the collection and has 1 like, as the
        // server's data has it.
        DisplayImage image = open(1001, null, 3);
        assertEquals(R.drawable.heart_filled, shadowOf(image.likeButton.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.bookmark_outline, shadowOf(image.collectionButton.getDrawable()).getCreatedFromResId());
        assertEquals("1 likes", image.likeCountText.getText().toString());
    }

    @Test
    public void likeAndBookmarkTogglePostToServer() {
        DisplayImage image = open(1002, null, 3);
        image.likeButton.performClick();
        // Each click waits for the server's liked set to change; the count goes from 1 to 2 and
        // back to 1. The button is clickable again only after the reply.
        TestSupport.waitFor(() -> server.users.get(1002).liked.contains(3));
        assertEquals("2 likes", image.likeCountText.getText().toString());
        TestSupport.waitFor(image.likeButton::isClickable);
        image.likeButton.performClick();
        TestSupport.waitFor(() -> !server.users.get(1002).liked.contains(3));
        assertEquals("1 likes", image.likeCountText.getText().toString());

        image.collectionButton.performClick();
        TestSupport.waitFor(() -> server.users.get(1002).collection.contains(3) && image.collectionButton.isClickable());
        assertEquals(R.drawable.bookmark, shadowOf(image.collectionButton.getDrawable()).getCreatedFromResId());
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
    }

    @Test
    public void saveWritesThroughMediaStoreOnce() {
        DisplayImage image = open(1001, null, 2);
        image.saveButton.performClick();
        TestSupport.waitFor(() -> image.downloadProgress.getVisibility() == View.GONE
                && image.downloadLoader.getVisibility() == View.GONE);
        assertEquals("Image saved", ShadowToast.getTextOfLatestToast());
        // The first save returns a MediaStore content URI; a second save shows the same toast and
        // reports the same path.
        String saved = image.savedPath;
        assertTrue(saved.startsWith("content://media/"));
        ShadowToast.reset();
        image.saveButton.performClick();
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && image.downloadProgress.getVisibility() == View.GONE);
        assertEquals("Image saved", ShadowToast.getTextOfLatestToast());
        assertEquals(saved, image.savedPath);
    }

    @Test
    public void saveBeforeAndroid10KeepsTheFreeNameItWrote() throws Exception {
        DisplayImage image = open(1001, null, 2);
        // Forcing SDK 28 takes the path before Android 10, which writes a file under
        // Pictures/Synthix.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Synthix");
        assertTrue(dir.mkdirs() && new File(dir, "2.png").createNewFile());
        image.saveButton.performClick();
        TestSupport.waitFor(() -> image.downloadLoader.getVisibility() == View.GONE);
        // Because 2.png already exists, the save picks the free name 2_1.png and writes bytes to
        // it.
        assertEquals(new File(dir, "2_1.png").getAbsolutePath(), image.savedPath);
        assertTrue(new File(image.savedPath).length() > 0);
    }

    @Test
    public void shareSendsFileThroughProvider() {
        DisplayImage image = open(1001, null, 4);
        image.shareButton.performClick();
        Intent send = chooserTarget(image);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Sharing copies the image under shared_images and exposes it through the app's
        // FileProvider authority.
        assertEquals("content://com.alvozo.synthix.provider/shared_images/4.png", uri.toString());
    }

    @Test
    public void setOffersSavedImageAsWallpaper() {
        DisplayImage image = open(1001, null, 5);
        image.setButton.performClick();
        Intent attach = chooserTarget(image);
        assertEquals("android.intent.action.ATTACH_DATA", attach.getAction());
        // Setting the wallpaper attaches the saved image's URI, and both of its progress views are
        // hidden again once the chooser has started.
        assertEquals(image.savedPath, attach.getData().toString());
        assertEquals(View.GONE, image.setWallpaperProgress.getVisibility());
        assertEquals(View.GONE, image.setWallpaperLoader.getVisibility());
    }

    @Test
    public void brokenImageBlocksActions() {
        // Image 999 is not on the server, so loadFailed is set; each of the three actions then
        // shows the same toast and starts nothing.
        DisplayImage image = open(1001, TestSupport.server().url() + "/images/999.png", 1);
        assertTrue(image.loadFailed);
        ShadowToast.reset();
        image.saveButton.performClick();
        image.shareButton.performClick();
        image.setButton.performClick();
        assertEquals("Image couldn't be loaded. Please check internet connection and try again.", ShadowToast.getTextOfLatestToast());
        assertEquals(3, ShadowToast.shownToastCount());
        assertNull(shadowOf(image).getNextStartedActivity());
    }

    @Test
    public void errorReplyToastsItsCode() {
        DisplayImage image = open(4242, null, 1);
        ShadowToast.reset();
        image.likeButton.performClick();
        TestSupport.waitFor(image.likeButton::isClickable);
        // User 4242 is unknown, so the server answers with error code 102, which the screen puts
        // in its toast; the server creates no user.
        assertEquals("Oops! Something went wrong at our side. Try again. Error code: 102", ShadowToast.getTextOfLatestToast());
        assertFalse(server.users.containsKey(4242));
    }
}
