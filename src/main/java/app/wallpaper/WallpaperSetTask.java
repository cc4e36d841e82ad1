/*
 * Runs on the main thread once the set-as-wallpaper download ends, choosing by mode between the
 * two outcomes. In mode 0 it hides that action's progress views and offers the saved image to
 * other apps through a "Set as Wallpaper" chooser. In any other mode it hides the same views and
 * shows a failure toast.
 */
package app.wallpaper;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.alvozo.synthix.DisplayImage;

import java.io.File;

public final class WallpaperSetTask implements Runnable {
    public final DownloadClickListener loader;
    public final int mode;

    public WallpaperSetTask(DownloadClickListener loader, int mode) {
        this.mode = mode;
        this.loader = loader;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                final DownloadClickListener loader = this.loader;
                final DisplayImage image = loader.image;
                image.setWallpaperLoader.hide();
                image.setWallpaperProgress.setVisibility(View.GONE);
                // From Android Q savedPath is parsed as a URI string; before that it is a file
                // path exposed through the "<package>.provider" FileProvider authority.
                final Uri uri = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ? Uri.parse(image.savedPath) : FileProvider.getUriForFile(image, image.getApplicationContext().getPackageName() + ".provider", new File(image.savedPath));
                // ATTACH_DATA asks the chosen app to use the image, for example as wallpaper; the
                // type appears both as the data type and as a "mimeType" extra.
                final Intent intent = new Intent("android.intent.action.ATTACH_DATA");
                intent.setDataAndType(uri, "image/*");
                intent.putExtra("mimeType", "image/*");
                // Without this read grant the chosen app could not open the content or
                // FileProvider URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                image.startActivity(Intent.createChooser(intent, "Set as Wallpaper"));
                break;
            default:
                final DownloadClickListener listener = this.loader;
                listener.image.setWallpaperProgress.setVisibility(View.GONE);
                listener.image.setWallpaperLoader.hide();
                // The failure toast uses the same wording as HideProgressTask, but clears the
                // wallpaper views instead of the download ones.
                Toast.makeText(listener.image, "Image download failed. Please try again.", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
