/*
 * One click listener class serves two unrelated actions, and owner and data are cast differently
 * for each. Kind 0 looks up the category id by the clicked item's title in CategoriesFragment's
 * map and opens CategoryWallpapers with both values. Any other kind shows the profile loading
 * view, calls signOut on the Google sign-in client, and attaches a main-thread listener to the
 * returned task.
 */
package app.wallpaper;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import binding.FragmentRef;

import com.alvozo.synthix.CategoryWallpapers;

import fragments.ProfileFragment;
import fragments.CategoriesFragment;

import java.util.HashMap;

import listeners.IndexedListener;

import tasks.ListenerEntry;
import tasks.MainThreadExecutor;
import tasks.PendingTask;
import com.google.android.gms.tasks.TaskExecutors;

/**
 * kind picks the action: 0 opens a category from an adapter row; any other value starts an account
 * request from the Me tab's ProfileFragment.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object data;

    public ClickHandler(Object owner, int kind, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                WallpaperAdapter adapter = (WallpaperAdapter) owner;
                // The adapter's context is cast to IndexedListener; when it is null the click is
                // ignored.
                IndexedListener manager = (IndexedListener) adapter.context;
                if (manager != null) {
                    CategoriesFragment fragment = (CategoriesFragment) ((FragmentRef) manager.owner).fragment;
                    HashMap<String, String> idMap = fragment.categoryIds;
                    ImageInfo info = (ImageInfo) data;
                    // HashMap.get returns null for a title missing from the map, and the activity
                    // then receives a null categoryId extra.
                    String categoryId = idMap.get(info.title);
                    Context ctx = fragment.getHostContext();
                    Intent intent = new Intent(ctx, CategoryWallpapers.class);
                    intent.putExtra("categoryName", info.title);
                    intent.putExtra("categoryId", categoryId);
                    fragment.launch(intent);
                }
            }
            break;
            default: {
                ProfileFragment fragment = (ProfileFragment) owner;
                // The loading view is shown before sign-out starts; hiding it is left to the
                // listener attached below.
                fragment.loadingView.setVisibility(View.VISIBLE);
                GoogleSignInClient client = (GoogleSignInClient) data;
                PendingTask task = client.signOut();
                IndexedListener listener = new IndexedListener(fragment, 14);
                MainThreadExecutor scheduler = TaskExecutors.MAIN_THREAD;
                // Pairs the listener with the main-thread executor so it runs on the UI thread.
                ListenerEntry scheduledListener = new ListenerEntry(scheduler, listener);
                task.listenerQueue.add(scheduledListener);
                // The queue is flushed right after adding the entry.
                task.flushListeners();
            }
        }
    }
}
