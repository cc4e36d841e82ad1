/*
 * Runnable that performs one small UI step on DisplayImage, chosen by action. Actions 0, 4 and 6
 * toast a save success and 5 and 7 a download failure. Action 1 hides the load spinner, 3 and 9
 * hide the save spinner, and 2 and 8 collapse the primary FAB. Any other value collapses the
 * secondary FAB. It touches views and shows toasts, so it must run on the UI thread.
 */
package app.wallpaper;

import android.view.View;
import android.widget.Toast;

import com.alvozo.synthix.DisplayImage;

public final class DisplayImageTask implements Runnable {
    public final int action;
    public final DisplayImage displayImage;

    public DisplayImageTask(DisplayImage displayImage, int action) {
        this.action = action;
        this.displayImage = displayImage;
    }

    @Override
    public final void run() {
        DisplayImage img = displayImage;
        switch (action) {
            case 0: {
                int sharedState = DisplayImage.sharedState;
                // The toast uses the activity itself as its context.
                Toast.makeText(img, "Image saved", Toast.LENGTH_SHORT).show();
            }
            break;
            case 1:
                img.loadProgress.setVisibility(View.GONE);
                break;
            case 2:
                img.primaryFab.collapse();
                break;
            case 3:
                img.saveProgress.setVisibility(View.GONE);
                break;
            case 4: {
                int sharedState = DisplayImage.sharedState;
                Toast.makeText(img, "Image saved", Toast.LENGTH_SHORT).show();
            }
            break;
            case 5: {
                int sharedState = DisplayImage.sharedState;
                // Failures use a long toast; successes use a short one.
                Toast.makeText(img, "Image download failed!", Toast.LENGTH_LONG).show();
            }
            break;
            case 6: {
                int sharedState = DisplayImage.sharedState;
                Toast.makeText(img, "Image saved", Toast.LENGTH_SHORT).show();
            }
            break;
            case 7: {
                int sharedState = DisplayImage.sharedState;
                Toast.makeText(img, "Image download failed!", Toast.LENGTH_LONG).show();
            }
            break;
            case 8:
                img.primaryFab.collapse();
                break;
            case 9:
                img.saveProgress.setVisibility(View.GONE);
                break;
            // This also covers negative values and anything above 9.
            default:
                img.secondaryFab.collapse();
        }
    }
}
