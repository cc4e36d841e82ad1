/*
 * Each run fetches the image synchronously, then acts on it according to kind. It reports only
 * through tasks posted to the handler, so screen updates happen on that handler's thread. Saving
 * and setting write through DisplayImage.saveImage; sharing writes its own JPEG into the cache
 * directory and hands the file on.
 */
package app.wallpaper;

import android.graphics.Bitmap;
import android.os.Handler;

import app.dispatch.DispatchRunnable;

import com.alvozo.synthix.DisplayImage;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Background job of DisplayImage's action buttons (owner: the DownloadClickListener, argument: the
 * image url, handler: the main-thread handler); kind 6 saves the image, 7 sets it as wallpaper, any
 * other kind shares it. Each fetches the image first and hands the result back through the handler.
 */
public final class DownloadWorker implements Runnable {
    public final Object owner;
    public final Object argument;
    public final Object handler;
    public final int kind;

    public DownloadWorker(Object owner, Object argument, Object handler, int kind) {
        this.owner = owner;
        this.argument = argument;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void run() {
        DownloadClickListener listener = (DownloadClickListener) this.owner;
        DisplayImage image = listener.image;
        Handler handler = (Handler) this.handler;
        String url = (String) this.argument;
        // The download comes before the kind switch, so every kind pays for the fetch; a null
        // bitmap is the failure signal for all three.
        Bitmap bitmap = DisplayImage.downloadBitmap(image, url);
        String name = DisplayImage.fileNameFromUrl(url);
        switch (this.kind) {
            case 6:
                if (bitmap == null) {
                    // Failure posts task 2 alone; success posts 0 and then 1, and the handler runs
                    // them in that order.
                    handler.post(new HideProgressTask(listener, 2));
                    return;
                }
                DisplayImage.saveImage(image, bitmap, name);
                handler.post(new HideProgressTask(listener, 0));
                handler.post(new HideProgressTask(listener, 1));
                return;
            case 7:
                if (bitmap == null) {
                    handler.post(new WallpaperSetTask(listener, 1));
                    return;
                }
                DisplayImage.saveImage(image, bitmap, name);
                handler.post(new WallpaperSetTask(listener, 0));
                return;
            default:
                // Shared copies go to the cache directory under the url-derived name;
                // FileOutputStream truncates an existing file of that name.
                File file = new File(image.getCacheDir(), name);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // A missing bitmap and a failed compress are both turned into an exception, so
                    // one catch handles them along with a failure to open the file; quality 100 is
                    // the JPEG maximum.
                    if (bitmap == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                        throw new java.io.IOException("Image download failed");
                    }
                } catch (Exception e) {
                    handler.post(image.collectionLoader::hide);
                    handler.post(new DisplayImageTask(image, 1));
                    handler.post(new DisplayImageTask(image, 5));
                    return;
                }
                handler.post(image.collectionLoader::hide);
                // Runs after try-with-resources has closed the stream, so the file is complete
                // when it is handed on.
                handler.post(new DispatchRunnable(listener, 12, file));
        }
    }
}
