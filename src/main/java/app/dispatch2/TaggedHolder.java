/*
 * Holds one target object and an integer tag, and implements many unrelated callback interfaces;
 * each method casts the target to the one type it needs. The constructor, and for some
 * constructors the tag, decides what the target is: a preference store, a header list, a listener
 * set, a wrapped ContentInfo, an emoji helper, or any object passed in. The tag also picks the
 * branch in the response, network-error and string methods, so a holder must be built with the tag
 * that matches the screen or object it serves. The header methods keep names and values
 * interleaved in one list. The recycler methods shift and flag the view holders of a RecyclerView
 * target.
 */
package app.dispatch2;

import androidx.core.view.ContentInfoCompat.Compat;
import androidx.core.view.ViewCompat;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.LaunchedFragmentInfo;
import androidx.recyclerview.widget.AdapterHelper;
import androidx.recyclerview.widget.AdapterHelper.UpdateOp;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import androidx.recyclerview.widget.RecyclerView.LayoutParams;
import androidx.recyclerview.widget.RecyclerView.Recycler;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.ViewBoundsCheck;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.alvozo.synthix.LoginActivity;
import com.alvozo.synthix.MainActivity;
import com.alvozo.synthix.UserWallpaperCollection;
import com.alvozo.synthix.R;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import http.HeaderChecks;
import http.Listener;

import androidx.appcompat.view.menu.MenuBuilder;
import menu.MenuCallback;

import widget.PopupCallback;
import widget.ToolbarCallback;

import pager.PageCallback;

import http.ErrorListener;
import http.RequestError;
import http.ResponseListener;

import com.google.firebase.inject.Provider;

import androidx.core.content.ContextCompat;

import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

import androidx.core.util.Preconditions;

import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener;

import screens.GalleryFragment;
import fragments.ProfileFragment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.ReentrantLock;

import app.wallpaper.WallpaperAdapter;
import app.wallpaper.WallpaperItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaggedHolder implements MenuCallback, OnCompleteListener, Compat, androidx.activity.result.ActivityResultCallback, ViewBoundsCheck.Callback, AdapterHelper.Callback, ToolbarCallback, AccessibilityViewCommand, PopupCallback, PageCallback, ResponseListener, ErrorListener, Provider {
    /**
     * Shared holder that getInstance creates lazily with tag 0, so its target is the
     * PreferenceStore from the default branch of the Context constructor.
     */
    public static TaggedHolder instance;
    /**
     * Its runtime type depends on the constructor and the tag, and each method casts it to the one
     * type that method needs. Calling a method on a holder built for another role throws
     * ClassCastException.
     */
    public Object target;
    
    /**
     * Chooses the branch in the Context and int constructors, onResponse, onNetworkError and
     * toString, and is fixed at construction.
     */
    public final int tag;
    
    /**
     * The boolean is ignored, and the target stays null until it is assigned through the public
     * field.
     */
    public TaggedHolder(final int tag, final boolean unused) {
        super();
        this.tag = tag;
    }
    
    /**
     * Generic form for the callbacks that accept any target; the caller must pass an object of the
     * type that the later-called method casts to.
     */
    public TaggedHolder(final Object target, final int tag) {    
        this.tag = tag;
        this.target = target;
    }
    
    public TaggedHolder(final Context context, final int tag) {
        this.tag = tag;
        // Tag 17 makes the app-id preferences the target; every other tag, including the 0 that
        // getInstance uses, loads the shared PreferenceStore.
        switch (tag) {
            case 17: {
                final SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
                this.target = sharedPreferences;
                // The marker sits in the no-backup directory, so it is absent after a restore even
                // when the preferences came back.
                final File noBackupDir = ContextCompat.getNoBackupFilesDir(context);
                final File file = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
                if (!file.exists()) {
                    try {
                        // createNewFile returns false if the file appeared in the meantime, and
                        // then the restore check is skipped.
                        if (file.createNewFile()) {
                            boolean empty;
                            // The read and the clear both lock this holder, so they don't
                            // interleave with its other synchronized methods such as
                            // clearPreferences.
                            synchronized (this) {
                                empty = sharedPreferences.getAll().isEmpty();
                            }
                            // A fresh marker file with existing preferences means the app data was restored.
                            if (!empty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state");
                                synchronized (this) {
                                    // commit writes synchronously, so the old state is gone before
                                    // the constructor returns.
                                    sharedPreferences.edit().clear().commit();
                                }
                            }
                        }
                    }
                    catch (IOException ex) {
                        // A failure to create the marker is logged only when debug logging is on
                        // for the tag; construction still succeeds with the preferences as target.
                        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                            final StringBuilder sb = new StringBuilder();
                            sb.append("Error creating file in no backup dir: ");
                            sb.append(ex.getMessage());
                            Log.d("FirebaseMessaging", sb.toString());
                        }
                    }
                }
                return;
            }
            default: {
                final PreferenceStore store = PreferenceStore.getInstance(context);
                this.target = store;
                // Every construction through this branch restores the account first and then the
                // options on the store returned by PreferenceStore.getInstance.
                store.restoreAccount();
                store.restoreOptions();
                return;
            }
        }
    }
    
    /**
     * Returns the Singleton instance of this class.
     *
     * @param context context for creating the instance.
     * @return the Singleton instance.
     */
    public static synchronized TaggedHolder getInstance(Context context) {
        // Using the application context keeps the singleton from holding on to a short-lived
        // activity context.
        context = context.getApplicationContext();
        
        // Only the first call builds the instance; later calls return it and ignore the context
        // they pass.
        synchronized (TaggedHolder.class) {
            if (instance == null) {
                instance = new TaggedHolder(context, 0);
            }
            return instance;
        }
    }
        
    public TaggedHolder(TextView view) {
        tag = 6;
        // A null view throws NullPointerException with this message before any helper is created.
        Preconditions.checkNotNull(view, "textView cannot be null");
        target = new EmojiTextViewHelper(view);
    }
    
    public TaggedHolder(ContentInfo contentInfo) {
        tag = 4;
        // getClass on a null argument throws NullPointerException, so a null ContentInfo fails
        // here rather than later in a getter.
        contentInfo.getClass();
        target = contentInfo;
    }
    
    /**
     * These four getters read the wrapped ContentInfo and work only on a holder built from the
     * ContentInfo constructor.
     */
    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo) target;
    }
    
    @Override
    public ClipData getClip() {
        return ((ContentInfo) target).getClip();
    }
    
    @Override
    public int getSource() {
        return ((ContentInfo) target).getSource();
    }
    
    @Override
    public int getFlags() {
        return ((ContentInfo) target).getFlags();
    }
    
    /**
     * The parent's bounds come from a LayoutManager target on the horizontal axis: start is its
     * left padding.
     */
    @Override
    public int getParentStart() {
        return ((LayoutManager) target).getPaddingLeft();
    }

    @Override
    public int getParentEnd() {
        // A width of 1080 with right padding 24 gives an end of 1056.
        LayoutManager layoutManager = (LayoutManager) target;
        return layoutManager.mWidth - layoutManager.getPaddingRight();
    }
    
    @Override
    public View getChildAt(final int index) {
        return ((LayoutManager) target).getChildAt(index);
    }
    
    @Override
    public void onStateChanged(final int value) {
    }
    
    @Override
    public void onSelected(final int value) {
    }
    
    /**
     * Measured on the horizontal axis, like the parent's bounds, with decoration inset and margin
     * added. Right 400, inset 8 and margin 16 give 424.
     */
    @Override
    public int getChildEnd(final View view) {
        // The decoration insets come from RecyclerView's LayoutParams and the margins from the
        // MarginLayoutParams view of the same object, so both casts must succeed.
        final ViewGroup.MarginLayoutParams viewGroup = (ViewGroup.MarginLayoutParams)((LayoutParams)view.getLayoutParams());
        ((LayoutManager) target).getClass();
        return ((View)view).getRight() + ((LayoutParams)view.getLayoutParams()).mDecorInsets.right + viewGroup.rightMargin;
    }
    
    /**
     * Left 100, inset 8 and margin 16 give 76.
     */
    @Override
    public int getChildStart(final View view) {
        final ViewGroup.MarginLayoutParams viewGroup = (ViewGroup.MarginLayoutParams)((LayoutParams)view.getLayoutParams());
        ((LayoutManager) target).getClass();
        return ((View)view).getLeft() - ((LayoutParams)view.getLayoutParams()).mDecorInsets.left - viewGroup.leftMargin;
    }
    
    /**
     * Parses a JSON reply that lists images and fills the lists of the screen chosen by tag: 24
     * means UserWallpaperCollection and any other tag means GalleryFragment.
     */
    @Override
    public void onResponse(final String reply) {  
        switch (this.tag) {
            case 24: {
                final UserWallpaperCollection userWallpaperCollection = (UserWallpaperCollection) this.target;
                try {
                    // The refresh and progress indicators stop before parsing, so they stop even
                    // when the reply can't be parsed.
                    userWallpaperCollection.refreshLayout.setRefreshing(false);
                    userWallpaperCollection.progressBar.setVisibility(View.GONE);

                    JSONObject jsonObject = new JSONObject(reply);

                    // Both lists are cleared before the error flag is read, so an error response
                    // leaves them empty; the shown adapter is told so.
                    userWallpaperCollection.images.clear();
                    userWallpaperCollection.filteredImages.clear();
                    if (userWallpaperCollection.adapter != null) {
                        userWallpaperCollection.adapter.notifyDataSetChanged();
                    }

                    // A missing or non-boolean error key throws JSONException and lands in the
                    // catch below.
                    Boolean err = jsonObject.getBoolean("error");
                    if (!err) {
                        String images = jsonObject.getString("all_images");
                        JSONArray jsonArray = new JSONArray(images);
                        jsonArray.length();
                        // Each entry needs every key read here. One missing key throws and ends
                        // the loop, leaving the entries parsed so far in the lists and installing
                        // no new adapter.
                        for(int i = 0; i < jsonArray.length(); i++) {
                            JSONObject c = jsonArray.getJSONObject(i);
                            int image_id = c.getInt("image_id");
                            String image_url = c.getString("image_url");
                            String image_name = c.getString("image_name");
                            String image_size = c.getString("image_size");
                            String image_type = c.getString("image_type");
                            String image_resolution = c.getString("image_resolution");
                            int image_isLiked = c.getInt("isLiked");
                            int image_isInCollection = c.getInt("isInCollection");

                            // Each entry becomes two separate WallpaperItem objects, one per list,
                            // so changing an item in one list leaves the other unchanged.
                            userWallpaperCollection.images.add(new WallpaperItem(image_id, image_url, image_isLiked, image_isInCollection));
                            userWallpaperCollection.filteredImages.add(new WallpaperItem(image_id, image_url, image_isLiked, image_isInCollection));
                        }

                        // On each successful reply, a new adapter over images, not filteredImages,
                        // replaces any earlier one.
                        Context context = userWallpaperCollection.getApplicationContext();
                        userWallpaperCollection.adapter = new WallpaperAdapter(context, userWallpaperCollection.images);
                        userWallpaperCollection.recyclerView.setAdapter(userWallpaperCollection.adapter);

                    } else {
                        // Shows the server's error_code; if that key is missing, getString throws
                        // and the catch shows code 203 instead.
                        Toast.makeText(userWallpaperCollection.getApplicationContext(), "Oops! Something went wrong at our side. Error code: "+jsonObject.getString("error_code"), Toast.LENGTH_LONG).show();
                    }

                } catch (JSONException e) {
                    // A parse failure stops the refresh indicator and shows a fixed code: 203 here
                    // and 204 in the gallery branch.
                    e.printStackTrace();
                    userWallpaperCollection.refreshLayout.setRefreshing(false);
                    Log.d("jsonexception", e.toString());
                    Context context = userWallpaperCollection.getApplicationContext();
                    userWallpaperCollection.errorReporter.getClass();
                    Toast.makeText(context, "Oops! Something went wrong. Error code: 203", Toast.LENGTH_LONG).show();
                }
                return;
            }
            default: {
                // Unlike the tag 24 branch, this branch does not clear the lists first, so each
                // successful reply appends to what they already hold.
                final GalleryFragment galleryFragment = (GalleryFragment) this.target;
                try {
                    galleryFragment.progressBar.setVisibility(View.GONE);
                    // Re-enables the app bar along with hiding the progress indicators.
                    galleryFragment.appBar.setEnabled(true);
                    galleryFragment.refreshLayout.setRefreshing(false);
                    JSONObject jsonObject = new JSONObject(reply);
                    Boolean err = jsonObject.getBoolean("error");
                    if (!err) {
                        String images = jsonObject.getString("all_images");
                        JSONArray jsonArray = new JSONArray(images);
                        jsonArray.length();
                        for(int i = 0; i < jsonArray.length(); i++) {
                            JSONObject c = jsonArray.getJSONObject(i);
                            int image_id = c.getInt("image_id");
                            String image_url = c.getString("image_url");
                            String image_name = c.getString("image_name");
                            String image_size = c.getString("image_size");
                            String image_type = c.getString("image_type");
                            String image_resolution = c.getString("image_resolution");
                            int image_isLiked = c.getInt("isLiked");
                            int image_isInCollection = c.getInt("isInCollection");

                            galleryFragment.images.add(new WallpaperItem(image_id, image_url, image_isLiked, image_isInCollection));
                            galleryFragment.filteredImages.add(new WallpaperItem(image_id, image_url, image_isLiked, image_isInCollection));
                        }

                        // requireContext throws IllegalStateException if the fragment is not
                        // attached when the reply arrives.
                        Context context = galleryFragment.requireContext();
                        galleryFragment.adapter = new WallpaperAdapter(context, galleryFragment.images);
                        galleryFragment.recyclerView.setAdapter(galleryFragment.adapter);
                        Log.d("images", galleryFragment.images.toString());

                    } else {
                        // As in the other branch, a missing error_code key makes getString throw,
                        // so code 204 is shown instead.
                        Toast.makeText(galleryFragment.requireContext(), "Oops! Something went wrong at our side. Try again. Error code: "+jsonObject.getString("error_code"), Toast.LENGTH_LONG).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    galleryFragment.refreshLayout.setRefreshing(false);
                    Log.d("jsonexception", e.toString());
                    Context context = galleryFragment.requireContext();
                    galleryFragment.errorReporter.getClass();
                    Toast.makeText(context, "Oops! Something went wrong. Try again. Error code: 204", Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }
    
    /**
     * Tag 19 makes the listener set that removeListener uses. Any other tag makes the header list
     * used by the header methods, with room for 10 name-value pairs before it grows.
     */
    public TaggedHolder(final int tag) {
        this.tag = tag;
        switch (tag) {
            case 19: {
                this.target = new LinkedHashSet();
                break;
            }
            default:        
                this.target = new ArrayList(20);
        }
    }
    
    /**
     * Names sit at even indexes, each followed by its value; only the value is trimmed.
     */
    public void addHeader(String name, String value) {
        ((ArrayList) target).add(name);
        ((ArrayList) target).add(value.trim());
    }

    /**
     * Splits a raw header line at the first colon after index 0, so a leading colon stays part of
     * the name.
     */
    public void addLenient(String line) {
        // ":path:/x" finds the colon at index 5 and gives name ":path" and value "/x"; "a:b" gives
        // "a" and "b".
        int indexOf = line.indexOf(":", 1);
        if (indexOf != -1) {
            addHeader(line.substring(0, indexOf), line.substring(indexOf + 1));
        } else if (line.startsWith(":")) {
            // ":x" has no later colon, so the name is empty and the value is "x".
            addHeader("", line.substring(1));
        } else {
            // A line with no colon at all keeps its whole text as the value, under an empty name.
            addHeader("", line);
        }
    }
    
    /**
     * Removes every pair whose name matches, ignoring case, stepping two entries at a time so only
     * names are compared.
     */
    public void removeHeader(String name) {
        int i = 0;
        while (true) {
            if (i >= ((ArrayList) target).size()) {
                return;
            }
            if (name.equalsIgnoreCase((String) ((ArrayList) target).get(i))) {
                ((ArrayList) target).remove(i);
                ((ArrayList) target).remove(i);
                // The two removals pull the next pair down to index i; stepping back 2 here and
                // forward 2 below checks that same index again.
                i -= 2;
            }
            i += 2;
        }
    }
    
    /**
     * Validation runs before the list changes, and the remove-then-add leaves exactly one pair for
     * the name, placed at the end.
     */
    public void setHeader(String name, String value) {
        HeaderChecks.checkName(name);
        HeaderChecks.checkValue(value, name);
        removeHeader(name);
        addHeader(name, value);
    }
    
    /**
     * Scans from the last pair backwards, so among duplicate names the most recently added value
     * wins. Returns null when no name matches, ignoring case.
     */
    public String getHeader(String name) {
        for (int size = ((ArrayList) target).size() - 2; size >= 0; size -= 2) {
            if (name.equalsIgnoreCase((String) ((ArrayList) target).get(size))) {
                return (String) ((ArrayList) target).get(size + 1);
            }
        }
        return null;
    }
    
    /**
     * Builds a new bundle with the single query_info_type entry on each call.
     */
    public static Bundle createRequesterBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("query_info_type", "requester_type_5");
        return bundle;
    }
    
    /**
     * Valid only when the target was set to a String, for example through the Object constructor.
     */
    public String getValue() {
        return (String) target;
    }
    
    /**
     * Takes this holder's monitor and then the store's lock. apply clears the preferences in
     * memory at once and writes to disk in the background.
     */
    public synchronized void clearPreferences() {
        PreferenceStore store = (PreferenceStore) target;
        final ReentrantLock lock = store.lock;
        lock.lock();
        try {
            store.preferences.edit().clear().apply();
        }
        finally {
            lock.unlock();
        }
    }
    
    /**
     * Provider view of the holder: returns whatever the target currently holds.
     */
    @Override
    public Object get() {
        return this.target;
    }
    
    /**
     * For a holder whose target is a FragmentManager, delivers a result to the fragment named by
     * the first launch record in the queue.
     */
    @Override
    public void onActivityResult(final Object value) {
        final androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) value;
        final FragmentManager fragmentManager = (FragmentManager) target;
        // pollFirst removes the record before the lookup, so a result for a fragment that can't be
        // found is dropped.
        final LaunchedFragmentInfo launchedInfo = (LaunchedFragmentInfo) fragmentManager.mLaunchedFragments.pollFirst();
        if (launchedInfo == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        final String who = launchedInfo.mWho;
        final Fragment fragment = fragmentManager.mFragmentStore.findFragmentByWho(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            return;
        }
        // The request code comes from the launch record, not from the result.
        int resultCode = result.mResultCode;
        fragment.onActivityResult(launchedInfo.mRequestCode, resultCode, result.mData);
    }
    
    /**
     * Stops the loading indicators of the screen chosen by tag and tells the user about the
     * network failure.
     */
    @Override
    public void onNetworkError(final RequestError error) {
        // Tag 22 is for LoginActivity, 23 for MainActivity, 25 for GalleryFragment, and any other tag
        // for ProfileFragment.
        switch (this.tag) {
            // Showing the sign-in button again lets the user retry once the progress bar is
            // hidden.
            case 22: {
                ((LoginActivity) target).progressBar.setVisibility(View.GONE);
                ((LoginActivity) target).signInButton.setVisibility(View.VISIBLE);
                Log.d("error during adding user", "Network error");
                ((LoginActivity) target).getClass();
                break;
            }  
            // MainActivity only gets a toast; no indicator changes here.
            case 23: 
                Toast.makeText(((MainActivity) target).getApplicationContext(), "Network error. Check internet connection and try again.", Toast.LENGTH_LONG).show();
                break;
            // Stops both the refresh and the progress indicators before the optional toast.
            case 25: {
                ((GalleryFragment) target).refreshLayout.setRefreshing(false);
                ((GalleryFragment) target).progressBar.setVisibility(View.GONE);
                // The toast is shown only when getContext() returns non-null.
                if (((GalleryFragment) target).getContext() != null) {
                    Toast.makeText(((GalleryFragment) target).getContext(), "Network error. Check internet connection and try again", Toast.LENGTH_LONG).show();
                }
                break;
            }
            // Any tag not listed above casts the target to ProfileFragment, so a holder built with
            // the wrong tag throws ClassCastException here.
            default: {
                ((ProfileFragment) target).progressBar.setVisibility(View.GONE);
                Log.d("error during logout", "Network error during logout");
                if (((ProfileFragment) target).getContext() != null) {
                    Toast.makeText(((ProfileFragment) target).getContext(), "Network error. Check internet connection and try again", Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
    }
    
    /**
     * Counts the latch down once per completed task, whatever its outcome, which releases a thread
     * waiting on it.
     */
    @Override
    public void onComplete(final Task task) {
        ((CountDownLatch) target).countDown();
    }
    
    /**
     * Switches the fragment shown by the main activity for the selected navigation item.
     * Returns false for the known items and true for any other item.
     */
    @Override
    public boolean onMenuItemSelected(final MenuBuilder menuBuilder, final MenuItem menuItem) {
        // The selection listener is cast to MainActivity, so this works only when that activity is
        // the bar's listener; with no listener the result stays false.
        final NavigationBarView navigationBar = (NavigationBarView) target;
        final OnItemSelectedListener listener = navigationBar.selectedListener;
        boolean result = false;
        if (listener != null) {
            final MainActivity activity = (MainActivity) listener;
            // Each known item replaces the shown fragment in a new transaction, committed without
            // allowing state loss, and then sets the toolbar title.
            final int itemId = menuItem.getItemId();
            if (itemId == R.id.nav_categories) {
                androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
                transaction.replace(activity.categoriesFragment);
                transaction.commitInternal(false);
                activity.toolbar.setTitle("Categories");
            } else if (itemId == R.id.nav_all) {
                androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
                transaction.replace(activity.allFragment);
                transaction.commitInternal(false);
                Toolbar toolbar = activity.toolbar;
                if (toolbar != null) {
                    toolbar.setTitle("All");
                }
            } else if (itemId == R.id.nav_hot) {
                androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
                transaction.replace(activity.hotFragment);
                transaction.commitInternal(false);
                Toolbar toolbar = activity.toolbar;
                if (toolbar != null) {
                    toolbar.setTitle("Hot");
                }
            } else if (itemId == R.id.nav_about) {
                androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
                transaction.replace(activity.aboutFragment);
                transaction.commitInternal(false);
                activity.toolbar.setTitle("About");
            } else if (itemId == R.id.nav_me) {
                androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
                transaction.replace(activity.meFragment);
                transaction.commitInternal(false);
                activity.toolbar.setTitle("Me");
            } else {
                result = true;
            }
        }
        return result;
    }
    
    @Override
    public void onMenuModeChange(final MenuBuilder menuBuilder) {
    }
    
    /**
     * Slides the view out of sight in the swipe direction and hides it.
     */
    @Override
    public boolean perform(final View view) {
        // The behavior's dismiss check and swipe direction decide whether and which way the view
        // moves.
        final SwipeDismissBehavior behavior = (SwipeDismissBehavior) target;
        final boolean canDismiss = behavior.canSwipeDismissView(view);
        boolean isRtl = false;
        if (canDismiss) {
            // Layout direction 1 means right-to-left.
            if (ViewCompat.getLayoutDirection(view) == 1) {
                isRtl = true;
            }
            final int swipeDirection = behavior.swipeDirection;
            // Direction 0 in right-to-left or direction 1 in left-to-right moves the view left by
            // its width, and any other case moves it right: width 300 gives -300 or +300.
            view.offsetLeftAndRight(swipeDirection == 0 && isRtl || swipeDirection == 1 && !isRtl ? -view.getWidth() : view.getWidth());
            // Alpha 0 makes the moved view fully transparent; true is returned only when the
            // behavior allowed the dismiss.
            view.setAlpha(0.0F);
            return true;
        }
        return false;
    }
    
    /**
     * A tag 4 holder, built from a ContentInfo, prints it inside braces; any other tag uses
     * Object's default form.
     */
    @Override
    public String toString() {
        switch (this.tag) {
        case 4: {
            return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";    
        }
        default:
            return super.toString();
        }
    }
    
    /**
     * Needs a tag 19 holder, whose target is the listener set; removing a listener that isn't
     * there leaves the set unchanged.
     */
    public synchronized void removeListener(Listener listener) {
        ((LinkedHashSet) target).remove(listener);
    }

    /**
     * Forwards an update op to the layout manager callback for its command. A command other than
     * add, remove, update or move is ignored.
     */
    public void dispatchUpdate(UpdateOp op) {
        final int command = op.cmd;
        if (command != UpdateOp.ADD) {
            if (command != UpdateOp.REMOVE) {
                if (command != UpdateOp.UPDATE) {
                    if (command != UpdateOp.MOVE) {
                        return;
                    }
                    ((RecyclerView) target).mLayout.onItemsMoved(op.positionStart, op.itemCount);
                }
                else {
                    ((RecyclerView) target).mLayout.onItemsUpdated(op.positionStart, op.itemCount);
                }
            }
            else {
                ((RecyclerView) target).mLayout.onItemsRemoved(op.positionStart, op.itemCount);
            }
        }
        else {
            ((RecyclerView) target).mLayout.onItemsAdded(op.positionStart, op.itemCount);
        }
    }
    
    /**
     * Finds the attached, non-removed holder at an adapter position, preferring one that is not
     * hidden.
     */
    public ViewHolder findViewHolder(final int position) {
        ViewHolder found = null;
        final int childCount = ((RecyclerView) target).mChildHelper.getUnfilteredChildCount();
        // Scans all children, hidden ones included. A hidden match is remembered while the search
        // goes on, and a visible match ends it.
        for (int j = 0; j < childCount; j++) {
            final ViewHolder holder = RecyclerView.getChildViewHolderInt(((RecyclerView) target).mChildHelper.getUnfilteredChildAt(j));
            if (holder != null && !holder.isRemoved() && holder.mPosition == position) {
                if (!((RecyclerView) target).mChildHelper.isHidden(holder.itemView)) {
                    found = holder;
                    break;
                }
                found = holder;
            }
        }
        
        if (found == null) {
            return null;
        }
        // A match that is still hidden at the end yields null, so callers get only visible
        // holders.
        if (((RecyclerView) target).mChildHelper.isHidden(found.itemView)) {
            return null;
        }
        
        return found;
    }
  
    /**
     * Marks for update the attached holders and cached views whose position falls in the changed
     * range.
     */
    public void markViewHoldersUpdated(final int positionStart, final int itemCount, final Object payload) {
        final RecyclerView recyclerView = (RecyclerView) target;
        final int childCount = recyclerView.mChildHelper.getUnfilteredChildCount();
        // The end is exclusive: start 3 with count 2 covers positions 3 and 4.
        final int positionEnd = itemCount + positionStart;
        for (int i = 0; i < childCount; ++i) {
            final View child = recyclerView.mChildHelper.getUnfilteredChildAt(i);
            final ViewHolder holder = RecyclerView.getChildViewHolderInt(child);
            // Ignored holders are skipped entirely.
            if (holder != null && !holder.shouldIgnore()) {
                final int position = holder.mPosition;
                if (position >= positionStart && position < positionEnd) {
                    // Besides this flag, each changed child gets its insets marked dirty below, so
                    // its decorations are measured again.
                    holder.addFlags(ViewHolder.FLAG_UPDATE);
                    // A null payload sets the full-update flag; from then on payloads are no longer
                    // collected for that holder.
                    if (payload == null) {
                        holder.addFlags(ViewHolder.FLAG_ADAPTER_FULLUPDATE);
                    } else if ((ViewHolder.FLAG_ADAPTER_FULLUPDATE & holder.mFlags) == 0) {
                        if (holder.mPayloads == null) {
                            holder.mPayloads = new ArrayList<>();
                            holder.mUnmodifiedPayloads = Collections.unmodifiableList(holder.mPayloads);
                        }
                        holder.mPayloads.add(payload);
                    }
                    ((LayoutParams) child.getLayoutParams()).mInsetsDirty = true;
                }
            }
        }
        final Recycler recycler = recyclerView.mRecycler;
        final ArrayList cachedViews = recycler.mCachedViews;
        // Runs backwards because recycleCachedViewAt removes the entry, which would shift
        // unvisited indexes in a forward loop.
        for (int i = cachedViews.size() - 1; i >= 0; i--) {
            final ViewHolder holder = (ViewHolder) cachedViews.get(i);
            if (holder != null) {
                final int position = holder.mPosition;
                if (position >= positionStart && position < positionEnd) {
                    holder.addFlags(ViewHolder.FLAG_UPDATE);
                    // Changed cached views leave the cache instead of being reused with stale
                    // contents.
                    recycler.recycleCachedViewAt(i);
                }
            }
        }
        // Set even when no holder was in range.
        recyclerView.mItemsChanged = true;
    }
    
    /**
     * Shifts holders at or after the insert point by the count: adding 2 at 5 moves position 5 to
     * 7 and leaves 4 as it is.
     */
    public void offsetPositionsForAdd(final int positionStart, final int itemCount) {
        final RecyclerView recyclerView = (RecyclerView) target;
        final int childCount = recyclerView.mChildHelper.getUnfilteredChildCount();
        for (int i = 0; i < childCount; i++) {
            final ViewHolder holder = RecyclerView.getChildViewHolderInt(recyclerView.mChildHelper.getUnfilteredChildAt(i));
            if (holder != null && !holder.shouldIgnore() && holder.mPosition >= positionStart) {
                holder.offsetPosition(itemCount, false);
                // Only attached holders that moved mark the structure changed; cached ones don't
                // set it.
                recyclerView.mState.mStructureChanged = true;
            }
        }
        final ArrayList cachedViews = recyclerView.mRecycler.mCachedViews;
        final int size = cachedViews.size();
        // Cached views shift by the same count, but with the second argument true, unlike the
        // attached holders.
        for (int i = 0; i < size; i++) {
            final ViewHolder holder = (ViewHolder) cachedViews.get(i);
            if (holder != null && holder.mPosition >= positionStart) {
                holder.offsetPosition(itemCount, true);
            }
        }
        // Requests a new layout and records the add or remove for the next layout pass.
        recyclerView.requestLayout();
        recyclerView.mItemsAddedOrRemoved = true;
    }
    
    /**
     * Moves one item to a new position and shifts every holder between the two positions by one
     * toward the gap.
     */
    public void offsetPositionsForMove(final int from, final int to) {
        final RecyclerView recyclerView = (RecyclerView) target;
        final int childCount = recyclerView.mChildHelper.getUnfilteredChildCount();
        int start;
        int end;
        int inBetweenOffset;
        // Moving 2 to 5 covers 2..5: holder 2 gets +3 and lands on 5, and holders 3, 4 and 5 get
        // -1. Moving 5 to 2 gives holder 5 -3 and holders 2, 3 and 4 +1.
        if (from < to) {
            start = from;
            end = to;
            inBetweenOffset = -1;
        } else {
            end = from;
            start = to;
            inBetweenOffset = 1;
        }
        for (int i = 0; i < childCount; i++) {
            final ViewHolder holder = RecyclerView.getChildViewHolderInt(recyclerView.mChildHelper.getUnfilteredChildAt(i));
            if (holder != null) {
                final int position = holder.mPosition;
                if (position >= start && position <= end) {
                    // The moved holder jumps the full distance, and every other holder in range
                    // shifts by one.
                    if (position == from) {
                        holder.offsetPosition(to - from, false);
                    } else {
                        holder.offsetPosition(inBetweenOffset, false);
                    }
                    recyclerView.mState.mStructureChanged = true;
                }
            }
        }
        // Cached views get the same shifts but don't mark the structure changed.
        final ArrayList cachedViews = recyclerView.mRecycler.mCachedViews;
        final int size = cachedViews.size();
        for (int i = 0; i < size; i++) {
            final ViewHolder holder = (ViewHolder) cachedViews.get(i);
            if (holder != null) {
                final int position = holder.mPosition;
                if (position >= start && position <= end) {
                    if (position == from) {
                        holder.offsetPosition(to - from, false);
                    } else {
                        holder.offsetPosition(inBetweenOffset, false);
                    }
                }
            }
        }
        recyclerView.requestLayout();
        recyclerView.mItemsAddedOrRemoved = true;
    }
}
