/*
 * Drives the real start-up path with native graphics. The splash activity hands off to
 * MainActivity after its delay, and the All tab loads six wallpapers from the test server. Once
 * every cell's image is in, the screen is measured, laid out and drawn at 1080x1920. collectTexts
 * then walks the view tree to gather the visible text for the printed output.
 */
package com.alvozo.synthix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start: the splash, then the main screen with the All tab filled; prints its texts, writes target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherTest {
    @Test
    public void splashOpensTheMainScreenWithWallpapers() throws Exception {
        TestSupport.server();
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // 2900 ms then a further 200 ms brackets the splash delay. No activity has started at 2.9
        // s and MainActivity has by 3.1 s, so the delay falls in between.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(launcher).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        // The intent captured from the splash is reused, so MainActivity starts exactly as the
        // launcher asked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TestSupport.waitFor(() -> main.allFragment.wallpapers.size() == 6 && main.allFragment.recyclerView.getChildCount() == 6);
        // Six children in the grid does not mean the images are in. Each cell's grid_progress
        // stays visible until its image loads, so this waits until all six are hidden before
        // drawing.
        TestSupport.waitFor(() -> {
            for (int i = 0; i < 6; i++) {
                if (main.allFragment.recyclerView.getChildAt(i).findViewById(R.id.grid_progress).getVisibility() == View.VISIBLE) {
                    return false;
                }
            }
            return true;
        });
        View root = main.getWindow().getDecorView();
        // The decor view is measured and laid out by hand at a fixed 1080x1920 so it has a
        // definite size to draw into the bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("On screen:" + texts);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // The path is relative to the working directory, so target/ must already exist or the
        // stream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Walks depth-first in child order. A view that is INVISIBLE or GONE prunes its whole subtree,
     * and empty texts are skipped.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
