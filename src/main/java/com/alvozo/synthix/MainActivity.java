/*
 * Hosts the main screen: a bottom navigation bar over five fragment instances made once in the
 * constructor. onCreate restores the selected tab and sends the app-metadata and location requests
 * at most once per process, using flags on AppParent. It also checks the logged-in status of a
 * stored user id, writes a random id on first launch, asks for the permissions the Android version
 * needs, and records the installed version code. onRequestPermissionsResult carries on the
 * one-by-one permission chain on Android 13 and later. showUpdateDialog shows the update dialog
 * only while the show_update_dialog preference allows it.
 */
package com.alvozo.synthix;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.os.BuildCompat;

import com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener;

import callbacks.HolderCallback;

import app.dispatch2.TaggedHolder;

import F1.NetworkErrorLogger;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.RequestQueue;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Map;

import app.wallpaper.ApiUrls;
import app.wallpaper.LoginClickListener;
import app.wallpaper.UpdateDialogClickListener;

import fragments.CategoriesFragment;
import fragments.ProfileFragment;
import fragments.SettingsFragment;

import screens.AllWallpapersFragment;
import screens.GalleryFragment;

public class MainActivity extends AppCompatActivity implements OnItemSelectedListener {

    public Toolbar toolbar;
    public BottomNavigationView bottomNavigation;
    public SharedPreferences appPrefs;
    /**
     * userinfo_prefs is the same file LoginActivity reads, so the id written here is the one it
     * sends with a Google sign-in.
     */
    public SharedPreferences userInfoPrefs;
    /**
     * The fragments are created once in the constructor and are final, so each activity instance
     * keeps the same five fragment objects.
     */
    public final AllWallpapersFragment allFragment;
    public final CategoriesFragment categoriesFragment;
    public final GalleryFragment hotFragment;
    public final ProfileFragment meFragment;
    public final SettingsFragment aboutFragment;
    public int userId;
    public NetworkErrorLogger appHelper;
    /**
     * Installed version code, or -1 when the package lookup fails.
     */
    public int versionCode;
    public String userLocation = "";
    public boolean locationRequested = false;
    public boolean readMediaImagesGranted;
    public boolean postNotificationsGranted;
    /**
     * Once this is set, this instance shows no further reminder toast; a recreated activity starts
     * again from false.
     */
    public boolean permissionToastShown;
    /**
     * Order matters: on Android 13 and later these are requested one at a time in this order.
     */
    public final String[] requiredPermissions = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.POST_NOTIFICATIONS"};

    public MainActivity() {
        this.allFragment = new AllWallpapersFragment();
        this.categoriesFragment = new CategoriesFragment();
        this.hotFragment = new GalleryFragment();
        this.meFragment = new ProfileFragment();
        this.aboutFragment = new SettingsFragment();
        this.permissionToastShown = false;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        Intent launchIntent = this.getIntent();
        Uri link = launchIntent.getData();
        // Only the path is checked and logged; nothing else is read from the link here.
        if (link != null && link.getPath().equals("/magic-login")) {
            Log.d("thefkntoken", "magic-login token received");
        }

        this.bottomNavigation = this.findViewById(R.id.bottom_navigation);
        this.bottomNavigation.setOnItemSelectedListener(this);
        this.toolbar = this.findViewById(R.id.toolbar);
        this.setSupportActionBar(this.toolbar);

        // The listener is registered above, before either selection, so the tab selected here
        // reaches it. A restored state reselects the id saved in onSaveInstanceState; a fresh
        // start selects nav_all.
        if (savedInstanceState != null) {
            int selectedItemId = savedInstanceState.getInt("selectedFragment");
            this.bottomNavigation.setSelectedItemId(selectedItemId);
        } else {
            BottomNavigationView navigation = this.bottomNavigation;
            navigation.setSelectedItemId(R.id.nav_all);
        }

        this.getSharedPreferences("catpreferences", MODE_PRIVATE);
        this.appPrefs = this.getSharedPreferences("app_prefs", MODE_PRIVATE);
        this.userInfoPrefs = this.getSharedPreferences("userinfo_prefs", MODE_PRIVATE);
        this.appHelper = new NetworkErrorLogger(17);

        if (util.AppUtils.isNetworkAvailable(this)) {
            // The flags live on the application object, so they survive activity recreation such
            // as rotation but are reset when the process starts again.
            AppParent appParent = ((AppParent) this.getApplicationContext());
            // App metadata and the location lookup are only requested once per process.
            if (!appParent.appMetaRequested) {
                // Each flag is set before its request goes out, so a failed request is not retried
                // in the same process.
                appParent.appMetaRequested = true;
                NetworkErrorLogger[] holder = new NetworkErrorLogger[1];
                util.AppUtils.getRequestQueue(this).add(new requests.FormRequest(1, ApiUrls.loadAppMetaUrl, new HolderCallback(this, holder, 28, false), new TaggedHolder((Object) this, 23)));
            }

            if (!appParent.locationRequested) {
                appParent.locationRequested = true;
                Context appContext = this.getApplicationContext();
                Log.d("user location method", "getUserLocation: inside getuserlocation");
                requests.FormRequest locationRequest = new requests.FormRequest(0, "http://ip-api.com/json", new compat.MultiCallback(this, 19), new NetworkErrorLogger(17));
                util.AppUtils.getRequestQueue(appContext).add(locationRequest);
            }
        } else {
            Toast.makeText(this.getApplicationContext(), "No internet connection", Toast.LENGTH_SHORT).show();
        }

        Map userInfo = this.userInfoPrefs.getAll();
        // The stored id is appended straight to the URL: an id of 42 yields loggedInStatusUrl
        // followed by 42.
        if (!userInfo.isEmpty() && userInfo.containsKey("user_id")) {
            int storedUserId = this.userInfoPrefs.getInt("user_id", 0);
            RequestQueue queue = util.AppUtils.getRequestQueue(this);
            requests.FormRequest statusRequest = new requests.FormRequest(0, ApiUrls.loggedInStatusUrl + storedUserId, new k2.RequestCallback(this, 20), new NetworkErrorLogger(18));
            queue.add(statusRequest);
        }

        // userInfo was read before this point, so on first launch the status request above is
        // skipped and only the new id is written.
        if (userInfo.isEmpty()) {
            // First launch: store a random user id between 0 and Integer.MAX_VALUE - 1.
            this.userId = (int) (Math.random() * (double) Integer.MAX_VALUE);
            // The id is Math.random() times Integer.MAX_VALUE, truncated, so a draw of 0.5 stores
            // 1073741823. apply updates the preferences in memory at once and writes the file in
            // the background.
            this.userInfoPrefs.edit().putInt("user_id", this.userId).apply();
            Log.d("userlocx", this.userLocation);
            this.getApplicationContext();
            Handler handler = new Handler();
            // Handler() binds to the current, main thread, so the posted HolderCallback runs only
            // after onCreate has returned.
            Runnable task = new HolderCallback(this, handler, 21, false);
            handler.post(task);
        }

        int sdkInt = Build.VERSION.SDK_INT;
        // Below API 33 both flags keep their default false; the branch below checks storage
        // permissions itself instead.
        if (sdkInt >= 33) {
            this.readMediaImagesGranted = ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == 0;
            this.postNotificationsGranted = ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0;
        }

        String[] permissions;
        if (sdkInt >= 33) {
            if (!this.readMediaImagesGranted || !this.postNotificationsGranted) {
                permissions = this.requiredPermissions;
                int i;
                int len;
                // Only the first missing permission is requested per call. For example, with
                // images granted and notifications missing, only POST_NOTIFICATIONS is asked for;
                // the next one is requested from onRequestPermissionsResult after a grant.
                for (i = 0, len = permissions.length; i < len; ++i) {
                    String permission = permissions[i];
                    if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                        ActivityCompat.requestPermissions(this, new String[]{permission}, 1);
                        break;
                    }
                }
            }
        } else {
            boolean readGranted = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0;
            boolean writeGranted = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
            boolean wallpaperGranted = ContextCompat.checkSelfPermission(this, "android.permission.SET_WALLPAPER") == 0;
            if (!readGranted || !writeGranted || !wallpaperGranted) {
                readGranted = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0;
                writeGranted = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
                wallpaperGranted = ContextCompat.checkSelfPermission(this, "android.permission.SET_WALLPAPER") == 0;
                if (!readGranted || !writeGranted || !wallpaperGranted) {

                    // All three are requested together under code 123.
                    ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.SET_WALLPAPER"}, 123);
                }
            }
        }

        int installedVersionCode;
        try {
            PackageManager packageManager = this.getPackageManager();
            String packageName = this.getPackageName();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            installedVersionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException exception) {
            exception.printStackTrace();
            installedVersionCode = -1;
        }
        this.versionCode = installedVersionCode;
    }

    @Override
    public final void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The branch is chosen by Android version alone; requestCode is not consulted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // A grant of the first result continues the chain: the loop requests the next missing
            // permission and returns. When none is missing, the method simply returns.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                String[] required = this.requiredPermissions;

                for (int i = 0, count = required.length; i < count; ++i) {
                    String permission = required[i];
                    if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                        ActivityCompat.requestPermissions(this, new String[]{permission}, 1);
                        return;
                    }
                }
                return;
            }

            boolean permissionsGranted = (BuildCompat.isAtLeastT() || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.READ_MEDIA_IMAGES")) && ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_MEDIA_IMAGES");
            // Whichever way the rationale check comes out, the same reminder toast is shown, and
            // only if this instance has not shown it yet.
            if (!permissionsGranted) {
                if (!this.permissionToastShown) {
                    Toast.makeText(this.getApplicationContext(), "The App needs the permissions to function properly. Please grant the permissions.", Toast.LENGTH_LONG).show();
                    this.permissionToastShown = true;
                }
            } else if (!this.permissionToastShown) {
                Toast.makeText(this.getApplicationContext(), "The App needs the permissions to function properly. Please grant the permissions.", Toast.LENGTH_LONG).show();
                this.permissionToastShown = true;
            }
        } else {
            // Below Android 13 the live permission state is checked rather than grantResults, so a
            // partial grant still counts as missing.
            boolean readGranted = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0;
            boolean writeGranted = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
            boolean wallpaperGranted = ContextCompat.checkSelfPermission(this, "android.permission.SET_WALLPAPER") == 0;
            if (!readGranted || !writeGranted || !wallpaperGranted) {
                if (!this.permissionToastShown) {
                    Toast.makeText(this.getApplicationContext(), "The App needs the permissions to function properly. Please grant the permissions.", Toast.LENGTH_LONG).show();
                    this.permissionToastShown = true;
                }

                boolean permissionsGranted = (BuildCompat.isAtLeastT() || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.READ_MEDIA_IMAGES")) && ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_MEDIA_IMAGES");
                if (!permissionsGranted && !this.permissionToastShown) {
                    Toast.makeText(this.getApplicationContext(), "The App needs the permissions to function properly. Please grant the permissions.", Toast.LENGTH_LONG).show();
                    this.permissionToastShown = true;
                }
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The selected tab id saved here is read back in onCreate to reselect it.
        outState.putInt("selectedFragment", this.bottomNavigation.getSelectedItemId());
    }

    /**
     * The dialog and its listeners are built on every call, but the dialog is shown only while
     * show_update_dialog is true; a missing preference counts as true.
     */
    public final void showUpdateDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_update);

        Button updateButton = dialog.findViewById(R.id.dialog_update);
        Button laterButton = dialog.findViewById(R.id.dialog_later);
        CheckBox checkBox = dialog.findViewById(R.id.dialog_dont_show);


        updateButton.setTextColor(Color.WHITE);
        laterButton.setTextColor(Color.WHITE);

        // LoginClickListener here receives the dialog with index 1; LoginActivity uses the same
        // class with the sign-in client and index 0.
        updateButton.setOnClickListener(new LoginClickListener(this, dialog, 1));
        laterButton.setOnClickListener(new UpdateDialogClickListener(this, dialog, checkBox));


        boolean value = this.appPrefs.getBoolean("show_update_dialog", true);
        if (value) {
            dialog.show();
            Window window = dialog.getWindow();
            // copyFrom keeps the window's other attributes; then the width is stretched to the
            // screen while the height wraps the content.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(window.getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }
}
