/*
 * Runs on the main thread to clear the download progress UI on the image screen. Mode 0 hides only
 * the progress view and mode 1 only the loader; any other mode hides both and shows a failure
 * toast.
 */
package app.wallpaper;

import android.view.View;
import android.widget.Toast;

import com.alvozo.synthix.DisplayImage;

public final class HideProgressTask implements Runnable {
    public final DownloadClickListener loader;
    public final int mode;

    public HideProgressTask(DownloadClickListener loader, int mode) {
        this.mode = mode;
        this.loader = loader;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.loader.image.downloadProgress.setVisibility(View.GONE);
                break;
            case 1:
                this.loader.image.downloadLoader.hide();
                break;
            default:
                final DownloadClickListener loader = this.loader;
                loader.image.downloadProgress.setVisibility(View.GONE);
                loader.image.downloadLoader.hide();
                // The image screen itself serves as the toast's context, reached through the
                // listener's image field.
                Toast.makeText(loader.image, "Image download failed. Please try again.", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
