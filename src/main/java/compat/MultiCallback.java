/*
 * Routes many unrelated callbacks through one class. The type field, fixed at construction,
 * decides how target is read, and each method casts target to the kind it expects. Some
 * constructors build target themselves: a one-count latch for type 8, holders for 25 and 26, an
 * image cache sized from device memory for 24, and a content info for 3; the others take it from
 * the caller. Menu, hover, activity-result, task and webview methods forward into framework
 * objects, while onResponse and onNetworkError parse wallpaper JSON or show errors for the screen
 * held in target.
 */
package compat;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputContentInfo;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.app.ToolbarActionBar;
import androidx.appcompat.view.menu.CascadingMenuPopup;
import androidx.appcompat.view.menu.CascadingMenuPopup.CascadingMenuInfo;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuBuilder.Callback;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStore;
import androidx.fragment.app.LaunchedFragmentInfo;
import androidx.fragment.app.FragmentActivity;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import callbacks.MenuSelectionCallback;

import com.alvozo.synthix.CategoryWallpapers;
import com.alvozo.synthix.MainActivity;
import com.alvozo.synthix.UserLikedWallpapers;
import com.alvozo.synthix.UserWallpaperCollection;

import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.concurrent.futures.AbstractResolvableFuture.Failure;

import androidx.concurrent.futures.ResolvableFuture;

import imagecache.CacheKeys;
import imagecache.MemoryImageCache;

import menu.MenuCallback;
import menu.ScheduledMenuRunnable;

import http.ErrorListener;
import http.RequestError;
import http.ResponseListener;

import resultstate.ResultHolder;

import screens.AllWallpapersFragment;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnSuccessListener;

import taskstate.TaskHolder;

import androidx.core.content.res.ResourcesCompat.FontCallback;
import app.wallpaper.WallpaperAdapter;
import app.wallpaper.WallpaperItem;

import androidx.webkit.internal.WebViewProviderFactory;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

public final class MultiCallback implements ActivityResultCallback, OnSuccessListener, OnFailureListener, OnCanceledListener, MenuCallback, Callback, MenuItemHoverListener, WebViewProviderFactory, MenuSelectionCallback, ErrorListener, ResponseListener {
    /**
     * Fixed at construction; the switches in onMenuModeChange, onSubMenuSelected, toString,
     * onResponse and onNetworkError branch on it.
     */
    public final int type;
    /**
     * Public and mutable; FontLoader assigns it after building a type-0 instance.
     */
    public Object target;

    /**
     * Takes target from the caller without checking it against type; a mismatch surfaces only as a
     * ClassCastException when a method casts it.
     */
    public MultiCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Every type other than 8, 25 and 26 leaves target null until someone assigns it.
     */
    public MultiCallback(int type) {
        this.type = type;
        switch (type) {
            case 8:
                // The count is one, so the first of onCanceled, onFailure or onSuccess opens the
                // latch and later calls do nothing.
                this.target = new CountDownLatch(1);
                return;
            case 25:
                this.target = new TaskHolder();
                return;
            case 26:
                this.target = new ResultHolder();
                return;
            default:
                return;
        }
    }

    public MultiCallback(Context context) {
        this.type = 24;
        // the value is not used; only the static field of the key class is read
        StringBuilder sb = CacheKeys.keyBuilder;
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        // large-heap apps use the larger memory class; the cache gets a seventh of it in bytes
        this.target = new MemoryImageCache((int) ((((context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0 ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass())) * 1048576L / 7L));
    }

    public MultiCallback(Object contentInfo) {
        this.type = 3;
        // The cast makes a wrong argument fail here rather than later in requestPermission.
        this.target = (InputContentInfo) contentInfo;
    }

    @Override // menu.MenuCallback
    public void onMenuModeChange(MenuBuilder menuBuilder, boolean allMenusClosing) {
        // Type 9 forwards to the AppCompat delegate; every other type treats target as an
        // ActionMenuPresenter.
        switch (this.type) {
            case 9:
                ((AppCompatDelegateImpl) this.target).checkCloseActionMenu(menuBuilder);
                return;
            default:
                // When a submenu is involved, its root menu is closed before the presenter's
                // callback is told.
                if (menuBuilder instanceof SubMenuBuilder) {
                    ((SubMenuBuilder) menuBuilder).mParentMenu.getRootMenu().close(false);
                }
                // With no presenter callback, the call ends without notifying anyone.
                MenuCallback actionMenuPresenterCallback = ((ActionMenuPresenter) this.target).mCallback;
                if (actionMenuPresenterCallback != null) {
                    actionMenuPresenterCallback.onMenuModeChange(menuBuilder, allMenusClosing);
                    return;
                }
                return;
        }
    }

    /**
     * Treats target as a ToolbarActionBar whatever the type. When the overflow menu is showing,
     * the panel is reported closed; otherwise it is reported opened only if onPreparePanel accepts
     * the menu.
     */
    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
        boolean resultBool;
        ToolbarActionBar actionBar = (ToolbarActionBar) this.target;
        resultBool = actionBar.mDecorToolbar.mToolbar.isOverflowMenuShowing();
        Window.Callback callback = actionBar.mWindowCallback;
        if (resultBool) {
            callback.onPanelClosed(108, menuBuilder);
        } else if (callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menuBuilder)) {
            callback.onMenuOpened(108, menuBuilder);
        }
    }

    /**
     * Both webview methods treat target as the provider factory boundary object.
     */
    @Override
    public String[] getWebViewFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // The factory returns an untyped object, and castToSuppLibClass adapts it to
        // WebViewProviderBoundaryInterface.
        return (WebViewProviderBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webView));
    }

    @Override // menu.MenuCallback
    public boolean onSubMenuSelected(MenuBuilder menuBuilder) {
        boolean handled = false;
        // Type 9 always reports the submenu as handled, even when the window has no callback.
        switch (this.type) {
            case 9:
                // The window callback hears of the submenu as an opened panel.
                Window.Callback callback = ((AppCompatDelegateImpl) this.target).mWindow.getCallback();
                if (callback != null) {
                    callback.onMenuOpened(108, menuBuilder);
                    return true;
                }
                return true;
            default:
                ActionMenuPresenter actionMenuPresenter = (ActionMenuPresenter) this.target;
                // Selecting the presenter's own root menu returns false. Any other menu is cast to
                // SubMenuBuilder, and its item id is remembered before the presenter callback
                // decides.
                if (menuBuilder != actionMenuPresenter.mMenu) {
                    actionMenuPresenter.mOpenSubMenuId = ((SubMenuBuilder) menuBuilder).mItem.mId;
                    MenuCallback actionMenuPresenterCallback = actionMenuPresenter.mCallback;
                    if (actionMenuPresenterCallback != null) {
                        handled = actionMenuPresenterCallback.onSubMenuSelected(menuBuilder);
                    }
                }
                return handled;
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // Never consumes an item selection.
        return false;
    }

    @Override
    public void onItemHoverEnter(MenuBuilder menuBuilder, MenuItemImpl menuItemImpl) {
        CascadingMenuPopup cascadingMenuPopup = (CascadingMenuPopup) this.target;
        // Entering any item first cancels every pending hover runnable of the popup, for all
        // menus.
        cascadingMenuPopup.mSubMenuHoverHandler.removeCallbacksAndMessages(null);
        ArrayList arrayList = cascadingMenuPopup.mShowingMenus;
        int size = arrayList.size();
        int index = -1;
        // Finds which shown menu holds the hovered item; a menu not shown leaves index at -1, and
        // nothing is scheduled.
        for (int i = 0; i < size; i++) {
            if (menuBuilder == ((CascadingMenuInfo) arrayList.get(i)).menu) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            return;
        }
        int nextIndex = index + 1;
        // The next entry is null when this menu is the last one shown. The runnable is posted 200
        // ms ahead with menuBuilder as its token, so onItemHoverExit can remove exactly the
        // runnables for that menu.
        cascadingMenuPopup.mSubMenuHoverHandler.postAtTime(new ScheduledMenuRunnable(this, nextIndex < arrayList.size() ? (CascadingMenuInfo) arrayList.get(nextIndex) : null, menuItemImpl, menuBuilder), menuBuilder, SystemClock.uptimeMillis() + 200);
    }

    /**
     * Cancellation, failure and success all open the same latch, so a thread waiting on it cannot
     * tell which one happened.
     */
    @Override
    public void onCanceled() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onFailure(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Leaving an item cancels only the pending runnable for its menu; runnables for other menus
     * stay queued.
     */
    @Override
    public void onItemHoverExit(MenuBuilder menuBuilder, MenuItemImpl menuItemImpl) {
        ((CascadingMenuPopup) this.target).mSubMenuHoverHandler.removeCallbacksAndMessages(menuBuilder);
    }

    public String toString() {
        switch (this.type) {
            case 16:
                // Type 16 treats target as a String and wraps it in angle brackets; for example,
                // "abc" becomes "<abc>".
                return "<" + ((String) this.target) + ">";
            default:
                return super.toString();
        }
    }

    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onActivityResult(Object result) {
        // Results are matched to launches first in, first out: pollFirst takes the oldest launch
        // record, whatever this result belongs to.
        ActivityResult activityResult = (ActivityResult) result;
        FragmentManager fragmentManager = (FragmentManager) this.target;
        LaunchedFragmentInfo launchedInfo = (LaunchedFragmentInfo) fragmentManager.mLaunchedFragments.pollFirst();
        if (launchedInfo == null) {
            // With no launch record queued, the result is logged and dropped.
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        FragmentStore fragmentStore = fragmentManager.mFragmentStore;
        String who = launchedInfo.mWho;
        Fragment fragment = fragmentStore.findFragmentByWho(who);
        // A record whose fragment is no longer in the store also drops the result.
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
            return;
        }
        // Passes the request code stored at launch, together with the result's code and data.
        fragment.onActivityResult(launchedInfo.mRequestCode, activityResult.mResultCode, activityResult.mData);
    }

    /**
     * Type 0 (FontLoader's font request): passes the typeface on to the FontCallback in target;
     * a load without a callback leaves target null and nothing is told.
     */
    public void onTypefaceRetrieved(Typeface typeface) {
        if (this.target != null) {
            ((FontCallback) this.target).onFontRetrieved(typeface);
        }
    }

    /**
     * Type 0: passes the failure reason on the same way.
     */
    public void onTypefaceRequestFailed(int reason) {
        if (this.target != null) {
            ((FontCallback) this.target).onFontRetrievalFailed(reason);
        }
    }

    /**
     * Valid only for type 25, whose constructor created the holder.
     */
    public TaskHolder getTaskHolder() {
        return (TaskHolder) this.target;
    }

    /**
     * Valid only for type 26, whose constructor created the holder.
     */
    public ResultHolder getResultHolder() {
        return (ResultHolder) this.target;
    }

    /**
     * Treats target as a FragmentActivity and forwards to its fragment controller.
     */
    public void noteStateNotSaved() {
        ((FragmentActivity) this.target).mFragments.noteStateNotSaved();
    }

    /**
     * For type 3, target is the InputContentInfo checked in its constructor.
     */
    public void requestPermission() {
        ((InputContentInfo) this.target).requestPermission();
    }

    public void completeWithError(Exception exc) {
        ResolvableFuture future = (ResolvableFuture) this.target;
        // A null target fails here with NullPointerException.
        Objects.requireNonNull(future);
        Failure failure = new Failure(exc);
        // The compare-and-set from null succeeds only while the future is unresolved. A future
        // that is already completed or cancelled keeps its first outcome, and its listeners are
        // not run again.
        if (AbstractResolvableFuture.ATOMIC_HELPER.casValue(future, null, failure)) {
            AbstractResolvableFuture.complete(future);
        }
    }

    @Override
    public void onResponse(String reply) {
        // Types 18, 19 and 20 serve CategoryWallpapers, MainActivity and UserLikedWallpapers;
        // every other type treats target as an AllWallpapersFragment.
        switch (this.type) {
            case 18:
                CategoryWallpapers categoryWallpapers = (CategoryWallpapers) this.target;
                try {
                    // The indicators are stopped before parsing, so they also stop for error
                    // replies and for replies that are not JSON.
                    categoryWallpapers.swipeRefresh.setRefreshing(false);
                    categoryWallpapers.progressBar.setVisibility(View.GONE);
                    JSONObject response = new JSONObject(reply);
                    // A reply with error set to true shows its error_code and leaves the lists
                    // untouched.
                    if (response.getBoolean("error")) {
                        Toast.makeText(categoryWallpapers.getApplicationContext(), "Oops! Something went wrong at our side. Error code: " + response.getString("error_code"), Toast.LENGTH_LONG).show();
                        return;
                    }
                    // getString coerces the value to text, which is then parsed as an array, so
                    // all_images may hold either a JSON array or a string containing one.
                    String allImages = response.getString("all_images");
                    JSONArray images = new JSONArray(allImages);
                    images.length();
                    // Each entry is appended to both wallpapers and allWallpapers. Nothing clears
                    // them first, so a later reply adds to the items already there.
                    for (int i = 0; i < images.length(); i++) {
                        JSONObject image = images.getJSONObject(i);
                        int imageId = image.getInt("image_id");
                        String imageUrl = image.getString("image_url");
                        // unused fields are still read, so an entry missing one fails the parse
                        image.getString("image_name");
                        image.getString("image_size");
                        image.getString("image_type");
                        image.getString("image_resolution");
                        int isLiked = image.getInt("isLiked");
                        int isInCollection = image.getInt("isInCollection");
                        ArrayList wallpapers = categoryWallpapers.wallpapers;
                        wallpapers.add(new WallpaperItem(imageId, imageUrl, isLiked, isInCollection));
                        ArrayList allWallpapers = categoryWallpapers.allWallpapers;
                        int sameImageId = image.getInt("image_id");
                        String sameImageUrl = image.getString("image_url");
                        image.getString("image_name");
                        image.getString("image_size");
                        image.getString("image_type");
                        image.getString("image_resolution");
                        allWallpapers.add(new WallpaperItem(sameImageId, sameImageUrl, image.getInt("isLiked"), image.getInt("isInCollection")));
                    }
                    // A new adapter over wallpapers replaces the previous one after every
                    // successful parse.
                    categoryWallpapers.recyclerAdapter = new WallpaperAdapter(categoryWallpapers.getApplicationContext(), categoryWallpapers.wallpapers);
                    categoryWallpapers.recyclerView.setAdapter(categoryWallpapers.recyclerAdapter);
                    return;
                } catch (JSONException e) {
                    // A parse failure partway through keeps the entries read so far in both lists
                    // and shows error code 203.
                    e.printStackTrace();
                    categoryWallpapers.swipeRefresh.setRefreshing(false);
                    Log.d("jsonexception", e.toString());
                    Context context = categoryWallpapers.getApplicationContext();
                    categoryWallpapers.paginator.getClass();
                    Toast.makeText(context, "Oops! Something went wrong. Error code: " + String.valueOf(203), Toast.LENGTH_LONG).show();
                    return;
                }
            case 19:
                // optString turns missing fields into empty strings, so only a reply that is not a
                // JSON object reaches the catch.
                MainActivity mainActivity = (MainActivity) this.target;
                Log.d("user location method", "getUserLocation: inside on resp");
                try {
                    Log.d("user location method", "getUserLocation: inside try");
                    // Reads the keys city, regionName, country, lat and lon.
                    JSONObject location = new JSONObject(reply);
                    String city = location.optString("city");
                    String region = location.optString("regionName");
                    String country = location.optString("country");
                    String coordinates = location.optString("lat") + ", " + location.optString("lon");
                    // For example, city "A", regionName "B" and country "C" give "A, B, C".
                    mainActivity.userLocation = city + ", " + region + ", " + country;
                    // The flag is set only after a successful parse; a failed parse leaves
                    // userLocation and locationRequested as they were.
                    mainActivity.locationRequested = true;
                    Log.d("Locationx", mainActivity.userLocation);
                    Log.d("Location", "City: " + city + ", Region: " + region + ", Country: " + country);
                    Log.d("Location", "Coordinates: " + coordinates);
                    return;
                } catch (JSONException e) {
                    Log.d("user location method", "getUserLocation: inside catch");
                    Log.d("user location method", e.getMessage());
                    e.printStackTrace();
                    return;
                }
            // Both lists are emptied before the error check, so an error reply or a parse failure
            // leaves them empty; the current adapter stays set and is told so.
            case 20:
                UserLikedWallpapers userLikedWallpapers = (UserLikedWallpapers) this.target;
                try {
                    userLikedWallpapers.swipeRefresh.setRefreshing(false);
                    userLikedWallpapers.progressBar.setVisibility(View.GONE);
                    JSONObject response = new JSONObject(reply);
                    ArrayList wallpapers = userLikedWallpapers.wallpapers;
                    wallpapers.clear();
                    ArrayList likedWallpapers = userLikedWallpapers.likedWallpapers;
                    likedWallpapers.clear();
                    // On the first load there is no adapter yet, and the notify is skipped.
                    if (userLikedWallpapers.wallpaperAdapter != null) {
                        userLikedWallpapers.wallpaperAdapter.notifyDataSetChanged();
                    }
                    if (response.getBoolean("error")) {
                        Toast.makeText(userLikedWallpapers.getApplicationContext(), "Oops! Something went wrong at our side. Error code: " + response.getString("error_code"), Toast.LENGTH_LONG).show();
                        return;
                    }
                    String allImages = response.getString("all_images");
                    JSONArray images = new JSONArray(allImages);
                    images.length();
                    for (int i = 0; i < images.length(); i++) {
                        JSONObject image = images.getJSONObject(i);
                        int imageId = image.getInt("image_id");
                        String imageUrl = image.getString("image_url");
                        image.getString("image_name");
                        image.getString("image_size");
                        image.getString("image_type");
                        image.getString("image_resolution");
                        int isLiked = image.getInt("isLiked");
                        int isInCollection = image.getInt("isInCollection");
                        wallpapers.add(new WallpaperItem(imageId, imageUrl, isLiked, isInCollection));
                        int sameImageId = image.getInt("image_id");
                        String sameImageUrl = image.getString("image_url");
                        image.getString("image_name");
                        image.getString("image_size");
                        image.getString("image_type");
                        image.getString("image_resolution");
                        int sameIsLiked = image.getInt("isLiked");
                        int sameIsInCollection = image.getInt("isInCollection");
                        likedWallpapers.add(new WallpaperItem(sameImageId, sameImageUrl, sameIsLiked, sameIsInCollection));
                    }
                    Context context = userLikedWallpapers.getApplicationContext();
                    userLikedWallpapers.wallpaperAdapter = new WallpaperAdapter(context, wallpapers);
                    userLikedWallpapers.wallpaperList.setAdapter(userLikedWallpapers.wallpaperAdapter);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    userLikedWallpapers.swipeRefresh.setRefreshing(false);
                    Log.d("jsonexception", e.toString());
                    Context applicationContext = userLikedWallpapers.getApplicationContext();
                    userLikedWallpapers.appHelper.getClass();
                    Toast.makeText(applicationContext, "Oops! Something went wrong. Error code: " + String.valueOf(203), Toast.LENGTH_LONG).show();
                    return;
                }
            default:
                // Unlike the other types, this one also re-enables pagination, and it stores the
                // entry count before reading the entries.
                AllWallpapersFragment allWallpapersFragment = (AllWallpapersFragment) this.target;
                try {
                    allWallpapersFragment.progressBar.setVisibility(View.GONE);
                    allWallpapersFragment.pagination.setEnabled(true);
                    allWallpapersFragment.swipeRefresh.setRefreshing(false);
                    JSONObject response = new JSONObject(reply);
                    if (response.getBoolean("error")) {
                        Context context = allWallpapersFragment.getContext();
                        Toast.makeText(context, "Oops! Something went wrong at our side. Try again. Error code: " + response.getString("error_code"), Toast.LENGTH_LONG).show();
                        return;
                    }
                    String allImages = response.getString("all_images");
                    JSONArray images = new JSONArray(allImages);
                    // The count is the full array length, saved before the loop, so it stays
                    // correct even if a later entry fails to parse.
                    allWallpapersFragment.preferences.edit().putInt("totalwallscount", images.length()).apply();
                    images.length();
                    for (int i = 0; i < images.length(); i++) {
                        JSONObject image = images.getJSONObject(i);
                        int imageId = image.getInt("image_id");
                        String imageUrl = image.getString("image_url");
                        image.getString("image_name");
                        image.getString("image_size");
                        image.getString("image_type");
                        image.getString("image_resolution");
                        int isLiked = image.getInt("isLiked");
                        int isInCollection = image.getInt("isInCollection");
                        ArrayList wallpapers = allWallpapersFragment.wallpapers;
                        wallpapers.add(new WallpaperItem(imageId, imageUrl, isLiked, isInCollection));
                        ArrayList allWallpapers = allWallpapersFragment.allWallpapers;
                        int sameImageId = image.getInt("image_id");
                        String sameImageUrl = image.getString("image_url");
                        image.getString("image_name");
                        image.getString("image_size");
                        image.getString("image_type");
                        image.getString("image_resolution");
                        allWallpapers.add(new WallpaperItem(sameImageId, sameImageUrl, image.getInt("isLiked"), image.getInt("isInCollection")));
                    }
                    Context context = allWallpapersFragment.getContext();
                    allWallpapersFragment.wallpaperAdapter = new WallpaperAdapter(context, allWallpapersFragment.wallpapers);
                    allWallpapersFragment.recyclerView.setAdapter(allWallpapersFragment.wallpaperAdapter);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    allWallpapersFragment.swipeRefresh.setRefreshing(false);
                    Log.d("jsonexception", e.toString());
                    Context context = allWallpapersFragment.getContext();
                    allWallpapersFragment.appHelper.getClass();
                    // This path shows error code 204 where the other screens show 203.
                    Toast.makeText(context, "Oops! Something went wrong. Try again. Error code: " + String.valueOf(204), Toast.LENGTH_LONG).show();
                    return;
                }
        }
    }

    /**
     * Type 21 reports the failure without logging it. Every other type logs it, treats target as
     * AllWallpapersFragment, and shows the toast only when getContext() returns non-null.
     */
    @Override
    public void onNetworkError(RequestError error) {
        switch (this.type) {
            case 21:
                UserWallpaperCollection userWallpaperCollection = (UserWallpaperCollection) this.target;
                userWallpaperCollection.refreshLayout.setRefreshing(false);
                userWallpaperCollection.progressBar.setVisibility(View.GONE);
                Toast.makeText(userWallpaperCollection.getApplicationContext(), "Network error. Check internet connection and try again.", Toast.LENGTH_LONG).show();
                return;
            default:
                Log.d("VolleyError", error.toString());
                AllWallpapersFragment feedFragment = (AllWallpapersFragment) this.target;
                feedFragment.swipeRefresh.setRefreshing(false);
                feedFragment.progressBar.setVisibility(View.GONE);
                // getContext returns null once the fragment is detached; the indicators are still
                // stopped.
                if (feedFragment.getContext() != null) {
                    Toast.makeText(feedFragment.getContext(), "Network error. Check internet connection and try again", Toast.LENGTH_LONG).show();
                    return;
                }
                return;
        }
    }
}
