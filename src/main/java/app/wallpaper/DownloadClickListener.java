/*
 * Starts a background download for one of three actions on the image screen, chosen by mode, and
 * reports at once when it cannot start. Every branch follows the same path: check that the image
 * loaded, then check the network, then show that action's progress views. It then hands a
 * DownloadWorker to a fresh single-thread executor, along with a handler on the main looper. The
 * worker is given this listener and a code of 6, 7 or 8, so later tasks can reach the image
 * screen's views through listener.image.
 */
package app.wallpaper;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.alvozo.synthix.DisplayImage;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import util.AppUtils;

/**
 * Click handler for save (mode 0), set-as-wallpaper (mode 1) and share (other modes) on one image
 * screen; the field url is the image to fetch.
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final String url;
    public final DisplayImage image;
    /**
     * Mode 0 and 1 each have their own branch; any other value, including negatives, falls through
     * to the default branch.
     */
    public final int mode;

    public DownloadClickListener(DisplayImage image, String url, int mode) {
        this.mode = mode;
        this.image = image;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        // The load-failure check comes before the connectivity check, so if the image failed to
        // load the user sees only the load-failure toast, even while offline.
        switch (this.mode) {
            case 0:
                final DownloadClickListener downloadClickListener = this;
                final DisplayImage image = downloadClickListener.image;
                if (!image.loadFailed) {
                    if (AppUtils.isNetworkAvailable(image.getApplicationContext())) {
                        // These views stay visible until something on the main thread hides them
                        // again; HideProgressTask, built around this same listener, is what hides
                        // downloadProgress and downloadLoader.
                        image.downloadProgress.setVisibility(View.VISIBLE);
                        image.downloadLoader.show();
                        // A new single-thread executor is created on every tap and shut down once
                        // its job is queued, so its thread ends with the job; the work moves off
                        // the main thread and the handler on the main looper brings results back
                        // to the UI.
                        final ExecutorService executorService = Executors.newSingleThreadExecutor();
                        final Handler handler = new Handler(Looper.getMainLooper());
                        // The code 6 marks this branch for the worker; the other two branches pass
                        // 7 and 8 with the same listener, URL and handler arguments.
                        executorService.execute(new DownloadWorker(downloadClickListener, downloadClickListener.url, handler, 6));
                        executorService.shutdown();
                    } else {
                        Toast.makeText(image.getApplicationContext(), "No internet connection.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(image.getApplicationContext(), "Image couldn't be loaded. Please check internet connection and try again.", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                final DownloadClickListener wallpaperListener = this;
                final DisplayImage wallpaperImage = wallpaperListener.image;
                if (!wallpaperImage.loadFailed) {
                    if (AppUtils.isNetworkAvailable(wallpaperImage.getApplicationContext())) {
                        // These are separate views from the download branch's; WallpaperSetTask
                        // hides setWallpaperLoader and setWallpaperProgress when the worker's
                        // result comes back.
                        wallpaperImage.setWallpaperProgress.setVisibility(View.VISIBLE);
                        wallpaperImage.setWallpaperLoader.show();
                        final ExecutorService wallpaperExecutor = Executors.newSingleThreadExecutor();
                        final Handler wallpaperHandler = new Handler(Looper.getMainLooper());
                        wallpaperExecutor.execute(new DownloadWorker(wallpaperListener, wallpaperListener.url, wallpaperHandler, 7));
                        wallpaperExecutor.shutdown();
                    } else {
                        Toast.makeText(wallpaperImage.getApplicationContext(), "No internet connection.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(wallpaperImage.getApplicationContext(), "Image couldn't be loaded. Please check internet connection and try again.", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                final DownloadClickListener collectionListener = this;
                final DisplayImage collectionImage = collectionListener.image;
                if (!collectionImage.loadFailed) {
                    if (AppUtils.isNetworkAvailable(collectionImage.getApplicationContext())) {
                        // Unlike the other two branches, the loader is shown before the progress
                        // view here; both are the collection views, not the download ones.
                        collectionImage.collectionLoader.show();
                        collectionImage.collectionProgress.setVisibility(View.VISIBLE);
                        final ExecutorService collectionExecutor = Executors.newSingleThreadExecutor();
                        final Handler collectionHandler = new Handler(Looper.getMainLooper());
                        collectionExecutor.execute(new DownloadWorker(collectionListener, collectionListener.url, collectionHandler, 8));
                        collectionExecutor.shutdown();
                    } else {
                        Toast.makeText(collectionImage.getApplicationContext(), "No internet connection.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(collectionImage.getApplicationContext(), "Image couldn't be loaded. Please check internet connection and try again.", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
