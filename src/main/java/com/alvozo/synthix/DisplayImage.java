/*
 * Shows one wallpaper full screen. onCreate loads the image from the intent URL through
 * ImageLoader, queues a status request and a like-count request on the shared Volley queue, and
 * binds five buttons to LikeClickListener and DownloadClickListener instances that receive this
 * activity. The static helpers turn a URL into a file name, fetch a bitmap over HTTP and write it
 * to the shared Pictures folder, posting DisplayImageTask steps to the UI thread; savedPath is the
 * state that makes a repeat save skip the write.
 */
package com.alvozo.synthix;

import util.AppUtils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.RequestQueue;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.appcompat.app.AppCompatActivity;

import fab.FloatingMenu;
import loader.LoadingAnimationView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Objects;

import app.wallpaper.ApiUrls;
import app.wallpaper.CollectionCallback;
import app.wallpaper.DisplayImageTask;
import app.wallpaper.DownloadClickListener;
import app.wallpaper.LikeCallback;
import app.wallpaper.LikeClickListener;
import app.wallpaper.WallpaperStatusCallback;

import requests.FormRequest;

import imageloader.ImageLoader;
import imageloader.LoadRequest;

public class DisplayImage extends AppCompatActivity {
    public ImageView imageView;
    public ProgressBar loadingBar;
    public ProgressBar downloadBar;
    public ProgressBar shareBar;
    public ProgressBar deleteBar;
    public SharedPreferences userPrefs;
    public FloatingActionButton saveButton, shareButton, setButton, collectionButton, likeButton;
    public TextView infoView, likeCountText;
    public View statusView, statusProgress, actionsView, loadProgress, saveProgress, downloadProgress, setWallpaperProgress, collectionProgress;
    public FloatingMenu primaryFab, secondaryFab;
    public LoadingAnimationView downloadLoader, setWallpaperLoader, collectionLoader;
    /**
     * Intent extras default to 0 when absent, for imageId, liked and inCollection alike.
     */
    public int imageId;
    public int inCollection;
    public int liked;
    public boolean loadFailed;
    public boolean isDownloading = false;
    /**
     * Empty until saveImage writes the image; then it holds the MediaStore URI or the file's
     * absolute path.
     */
    public String savedPath = "";
    public int likeCount = -1;
    public static final int sharedState = Configuration.UI_MODE_NIGHT_UNDEFINED;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_image);

        // Initialize the toolbar and set it as the action bar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The toolbar is installed as action bar and then hidden both ways.
        getSupportActionBar().hide();

        toolbar.setVisibility(View.GONE);

        Intent intent = getIntent();
        String imgURL = intent.getStringExtra("image_url");
        imageId = intent.getIntExtra("image_id", 0);
        liked = intent.getIntExtra("isLiked", 0);
        inCollection = intent.getIntExtra("isInCollection", 0);
        userPrefs = getSharedPreferences("userinfo_prefs", MODE_PRIVATE);

        imageView = findViewById(R.id.imageView);
        // imageView and infoView start invisible; nothing in onCreate makes them visible again.
        imageView.setVisibility(ImageView.INVISIBLE);
        loadingBar = findViewById(R.id.downloading);
        infoView = findViewById(R.id.infoview);
        infoView.setVisibility(ProgressBar.INVISIBLE);
        downloadBar = findViewById(R.id.itemDownload);
        shareBar = findViewById(R.id.itemShare);
        deleteBar = findViewById(R.id.deletionProgress);
        saveButton = findViewById(R.id.saveButton);
        shareButton = findViewById(R.id.shareButton);
        setButton = findViewById(R.id.setButton);
        collectionButton = findViewById(R.id.collectionButton);
        likeButton = findViewById(R.id.likeButton);
        likeCountText = findViewById(R.id.likeCount);
        // Aliases, not new views: saveProgress and downloadProgress both name downloadBar, and
        // loadProgress and collectionProgress both name shareBar, so a change through one alias
        // shows through the other.
        statusView = infoView;
        statusProgress = loadingBar;
        actionsView = findViewById(R.id.actions);
        saveProgress = downloadProgress = downloadBar;
        loadProgress = collectionProgress = shareBar;
        setWallpaperProgress = deleteBar;
        primaryFab = findViewById(R.id.primaryFab);
        secondaryFab = findViewById(R.id.secondaryFab);
        downloadLoader = findViewById(R.id.downloadLoader);
        setWallpaperLoader = findViewById(R.id.setWallpaperLoader);
        collectionLoader = findViewById(R.id.collectionLoader);

        LoadRequest creator = ImageLoader.get().load(imgURL);
        creator.placeholderRes = R.drawable.loadingimg;
        creator.into(imageView, new WallpaperStatusCallback(DisplayImage.this));

        // user_id falls back to 0 when none is stored; e.g. user 5 and image 42 append
        // "&user_id=5&image_id=42" to wallpaperStatusUrl.
        int userId = userPrefs.getInt("user_id", 0);
        String statusUrl = ApiUrls.wallpaperStatusUrl + "&user_id=" + userId + "&image_id=" + imageId;
        RequestQueue queue = AppUtils.getRequestQueue(this);
        FormRequest statusRequest = new FormRequest(
                0,
                statusUrl,
                new CollectionCallback(DisplayImage.this, 0),
                new WallpaperStatusCallback(DisplayImage.this)
        );
        // Both requests share one queue and are independent, so their callbacks can run in either
        // order.
        queue.add(statusRequest);

        // No separator is added before image_id, so likeCountUrl must end with '?' or '&'; image
        // 42 appends "image_id=42".
        String likeCountUrl = ApiUrls.likeCountUrl + "image_id=" + imageId;
                FormRequest likeCountRequest = new FormRequest(
                0,
                likeCountUrl,
                new LikeCallback(DisplayImage.this, 1),
                new CollectionCallback(DisplayImage.this, 1)
        );
        queue.add(likeCountRequest);

        // Save, share and set all receive the same imgURL; only the trailing tag differs between
        // the three.
        likeButton.setOnClickListener(new LikeClickListener(this, 0));
        collectionButton.setOnClickListener(new LikeClickListener(this, 1));
        saveButton.setOnClickListener(new DownloadClickListener(this, imgURL, 0));
        shareButton.setOnClickListener(new DownloadClickListener(this, imgURL, 2));
        setButton.setOnClickListener(new DownloadClickListener(this, imgURL, 1));
    }

    /**
     * Returns the last segment of the URI path: path "/img/a.jpg" gives "a.jpg", and "/img/" gives
     * "img" because split drops trailing empty strings. A string that is not a valid URI yields
     * "image".
     */
    public static String fileNameFromUrl(String url) {
        try {
            URI uri = new URI(url);
            String pathSegments = uri.getPath();
            String[] segments = pathSegments.split("/");
            return segments[segments.length - 1];
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return "image";
        }
    }

    /**
     * Blocking HTTP fetch, so it has to run off the main thread, where Android rejects network
     * I/O. Returns null when any step throws or BitmapFactory cannot decode the bytes; the
     * connection is closed in every case that opened one.
     */
    public static Bitmap downloadBitmap(DisplayImage activity, String imgURL) {
        final Bitmap[] bitmap = new Bitmap[1];
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(imgURL).openConnection();
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                bitmap[0] = BitmapFactory.decodeStream(input);
            }
        } catch (Exception e) {
            e.printStackTrace();
            bitmap[0] = null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return bitmap[0];
    }

    /**
     * Writes bitmap as a JPEG at quality 100 into a Pictures subfolder, whatever extension name
     * has, and reports each outcome by posting DisplayImageTask codes to the UI thread. API 29 (Q)
     * and later go through MediaStore; older versions write a File and ask the media scanner to
     * index it.
     */
    public static void saveImage(DisplayImage activity, Bitmap bitmap, String name) {
        // A non-empty savedPath means an earlier call already stored the image: only tasks 0, 2
        // and 3 are posted and nothing is written.
        if (!Objects.equals(activity.savedPath, "")) {
            activity.runOnUiThread(new DisplayImageTask(activity, 0));
            activity.runOnUiThread(new DisplayImageTask(activity, 2));
            activity.runOnUiThread(new DisplayImageTask(activity, 3));
        } else {
            // RELATIVE_PATH exists only from API 29, which is why the MediaStore branch is limited
            // to Q and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, name);
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + "Synthix");

                ContentResolver contentResolver = activity.getContentResolver();
                Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                // A null URI means insert produced no entry: nothing is written and no failure
                // task is posted, and control goes on to tasks 8 and 9.
                if (uri != null) {
                    try (OutputStream outputStream = contentResolver.openOutputStream(uri)) {
                        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                            throw new IOException("Image could not be written");
                        }
                        // This branch reports success as task 4 and failure as task 5; the File
                        // branch below uses 6 and 7.
                        activity.runOnUiThread(new DisplayImageTask(activity, 4));
                        // Set only after compress succeeds, so a failed write leaves savedPath
                        // empty and a later save is tried again.
                        activity.savedPath = uri.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                        activity.runOnUiThread(new DisplayImageTask(activity, 5));
                    }
                }
            } else {
                // Direct file access to the public Pictures directory, used only below API 29.
                File imagesDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Synthix");
                if (!imagesDir.exists()) {
                    imagesDir.mkdirs();
                }

                File imageFile = new File(imagesDir, name);

                // On a name clash a numbered name is sought instead: with a.jpg taken the loop
                // tries a_1.jpg, then a_2.jpg, and so on until one is free.
                if (imageFile.exists()) {
                    String filename, extension = "";
                    // Base name: strip any directory part, then the extension
                    if (name == null) {
                        filename = null;
                    } else {
                        for (int i = 0; i < name.length(); i++) {
                            if (name.charAt(i) == '\0') {
                                throw new IllegalArgumentException("Null byte present in file/path name. There are no known legitimate use cases for such data, but several injection attacks may use it");
                            }
                        }
                        filename = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
                    }
                    if (filename != null) {
                        for (int i = 0; i < filename.length(); i++) {
                            if (filename.charAt(i) == '\0') {
                                throw new IllegalArgumentException("Null byte present in file/path name. There are no known legitimate use cases for such data, but several injection attacks may use it");
                            }
                        }
                        // Split at the last dot, so a.b.jpg gives base a.b here and extension jpg
                        // below.
                        int dotIndex = filename.lastIndexOf('.');
                        if (Math.max(filename.lastIndexOf('/'), filename.lastIndexOf('\\')) > dotIndex) {
                            dotIndex = -1;
                        }
                        if (dotIndex != -1) {
                            filename = filename.substring(0, dotIndex);
                        }
                    }
                    if (name == null) {
                        extension = null;
                    } else {
                        int dotIndex = name.lastIndexOf('.');
                        if (Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) > dotIndex) {
                            dotIndex = -1;
                        }
                        if (dotIndex != -1) {
                            extension = name.substring(dotIndex + 1);
                        }
                    }
                    // count begins at 1 and rises only while the candidate exists, so the first
                    // free number wins.
                    int count = 1;
                    while (imageFile.exists()) {
                        String tempName = filename + "_" + count + "." + extension;
                        imageFile = new File(imagesDir, tempName);
                        count++;
                    }
                }

                // Writes to imageFile as finally chosen, either name itself or the first free
                // numbered name.
                try (FileOutputStream outputStream = new FileOutputStream(imageFile)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                        throw new IOException("Image could not be written");
                    }
                    activity.runOnUiThread(new DisplayImageTask(activity, 6));
                    // Set only after the write, to the name actually written.
                    activity.savedPath = imageFile.getAbsolutePath();

                } catch (Exception e) {
                    e.printStackTrace();
                    activity.runOnUiThread(new DisplayImageTask(activity, 7));
                }

                // ACTION_MEDIA_SCANNER_SCAN_FILE asks the system to add this file to the media
                // index so gallery apps can list it.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(Uri.fromFile(imageFile));
                activity.sendBroadcast(mediaScanIntent);
            }

            // Tasks 8 and 9 are posted after either branch, whether the write succeeded or not.
            activity.runOnUiThread(new DisplayImageTask(activity, 8));
            activity.runOnUiThread(new DisplayImageTask(activity, 9));
        }
    }

    /**
     * Only request code 100 is handled: an empty result, as from a cancelled request, or a denial
     * shows a toast; a grant needs no action here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else {
                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
