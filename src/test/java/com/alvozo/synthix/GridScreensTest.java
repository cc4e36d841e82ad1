/*
 * Drives the three wallpaper grid screens against the local ApiServer. Each test starts a screen
 * with Robolectric, waits for its adapter or a toast, and checks the shown ids, the grid layout,
 * detail intents, reloads on resume and on pull, error toasts and the network-error path. Shared
 * helpers send a synthetic pull gesture, run the column, reverse and shuffle menu, measure a
 * child's position and read the latest toast. setUp stores user 1001 before each test, and the
 * tests change the server's users to shape each reply.
 */
package com.alvozo.synthix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.wallpaper.WallpaperItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class GridScreensTest {
    ApiServer server;

    @Before
    public void setUp() {
        // The server instance is also kept in a field, so tests can edit users' liked and
        // collection sets between loads.
        server = TestSupport.server();
        user(1001);
    }

    @Test
    public void categoryGridListsFlagsOpensDetailAndRunsMenuAndRefresh() {
        server.users.get(1001).liked.add(1);
        CategoryWallpapers a = Robolectric.buildActivity(CategoryWallpapers.class, new Intent(app(), CategoryWallpapers.class)
                .putExtra("categoryName", "Nature").putExtra("categoryId", "1")).setup().get();
        TestSupport.waitFor(() -> a.recyclerAdapter != null);
        assertEquals(Arrays.asList(1, 2), ids(a.wallpapers));
        // Clicking the second cell opens the detail for image 2. Its flags come from the loaded
        // item: not liked (0), in the collection (1).
        a.recyclerView.getChildAt(1).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(2, detail.getIntExtra("image_id", -1));
        assertEquals(0, detail.getIntExtra("isLiked", -1));
        assertEquals(1, detail.getIntExtra("isInCollection", -1));
        assertEquals(1, ((WallpaperItem) a.wallpapers.get(0)).isLiked);
        menuActions(a, a.recyclerView, a.wallpapers, Arrays.asList(1, 2));
        pull(a.swipeRefresh);
        TestSupport.waitFor(() -> !a.swipeRefresh.isRefreshing());
        assertEquals(Arrays.asList(1, 2), ids(a.wallpapers));
    }

    @Test
    public void likedGridReloadsOnResumeAndPullAndRunsMenu() {
        server.users.get(1001).liked.add(1);
        // Only create() runs at first, so onCreate alone loads an adapter. The later resume() must
        // load again and install a new adapter object.
        ActivityController<UserLikedWallpapers> c = Robolectric.buildActivity(UserLikedWallpapers.class).create();
        UserLikedWallpapers a = c.get();
        TestSupport.waitFor(() -> a.wallpaperAdapter != null);
        Object first = a.wallpaperAdapter;
        server.users.get(1001).liked.add(6);
        c.start().postCreate(null).resume().visible();
        TestSupport.waitFor(() -> a.wallpaperAdapter != first);
        // The server's liked list for 1001 includes 3 and 5 as well as the added 1 and 6.
        assertEquals(Arrays.asList(1, 3, 5, 6), ids(a.wallpapers));
        menuActions(a, a.wallpaperList, a.wallpapers, Arrays.asList(1, 3, 5, 6));
        server.users.get(1001).liked.remove(3);
        pull(a.swipeRefresh);
        TestSupport.waitFor(() -> !a.swipeRefresh.isRefreshing());
        assertEquals(Arrays.asList(1, 5, 6), ids(a.wallpapers));
        // After the pull, the grid shows exactly three children, matching the three ids.
        assertEquals(3, a.wallpaperList.getChildCount());
        errorEmptiesTheShownList(a.swipeRefresh, a.wallpaperList);
    }

    @Test
    public void collectionGridListsAndReloadsOnPull() {
        UserWallpaperCollection a = Robolectric.buildActivity(UserWallpaperCollection.class).setup().get();
        TestSupport.waitFor(() -> a.adapter != null);
        assertEquals("My Collection", a.toolbar.getTitle().toString());
        assertEquals(Arrays.asList(2), ids(a.images));
        server.users.get(1001).collection.add(4);
        pull(a.refreshLayout);
        TestSupport.waitFor(() -> !a.refreshLayout.isRefreshing());
        assertEquals(Arrays.asList(2, 4), ids(a.images));
        assertEquals(2, a.recyclerView.getChildCount());
        errorEmptiesTheShownList(a.refreshLayout, a.recyclerView);
    }

    @Test
    public void errorRepliesToastTheirCode() {
        // An unknown category id gets code 104. An unknown user gets 102 on both user grids.
        start(new Intent(app(), CategoryWallpapers.class).putExtra("categoryId", "99"));
        TestSupport.waitFor(() -> toast().endsWith("Error code: 104"));
        user(999);
        for (Class<?> screen : Arrays.asList(UserLikedWallpapers.class, UserWallpaperCollection.class)) {
            ShadowToast.reset();
            start(new Intent(app(), screen));
            TestSupport.waitFor(() -> toast().endsWith("Error code: 102"));
        }
    }

    @Test
    public void unreachableServerToastsNetworkErrorOnEachGrid() {
        TestSupport.unreachable();
        for (Class<?> screen : Arrays.asList(CategoryWallpapers.class, UserLikedWallpapers.class, UserWallpaperCollection.class)) {
            ShadowToast.reset();
            Activity a = start(new Intent(app(), screen).putExtra("categoryId", "1"));
            TestSupport.waitFor(() -> toast().startsWith("Network error"));
            // The liked screen's progress bar has its own id; the other two screens share
            // R.id.progressbar. After a network error the bar is hidden in each case.
            assertEquals(View.GONE, ((ProgressBar) a.findViewById(screen == UserLikedWallpapers.class ? R.id.liked_progress : R.id.progressbar)).getVisibility());
            // Menu actions on a grid with no items must not throw.
            for (int item : new int[] {R.id.maximise, R.id.reverse, R.id.randomize}) {
                shadowOf(a).clickMenuItem(item);
            }
        }
    }

    @Test
    public void myCollectionAndLikedWallpapersShowTheirLayouts() {
        assertEquals("My Collection", text(start(new Intent(app(), MyCollection.class))));
        assertEquals("Liked Wallpapers", text(start(new Intent(app(), LikedWallpapers.class))));
    }

    /** An error reply to a reload after content was shown: the list is told its items are gone. */
    void errorEmptiesTheShownList(SwipeRefreshLayout layout, RecyclerView grid) {
        // Removing the user makes the reload's reply an error, and after it the grid holds no view
        // holders.
        server.users.remove(1001);
        pull(layout);
        TestSupport.waitFor(() -> toast().endsWith("Error code: 102"));
        assertEquals(0, grid.holders.size());
    }

    /** Columns 2 -> 3 -> 2, reverse twice, shuffle: through the screen's menu. */
    static void menuActions(Activity a, RecyclerView grid, List shown, List<Integer> order) {
        // At 600 pixels wide, two columns put the second cell at x=300 and three columns at x=200;
        // maximise toggles between the two counts.
        assertEquals(300, secondLeft(grid));
        shadowOf(a).clickMenuItem(R.id.maximise);
        assertEquals(200, secondLeft(grid));
        shadowOf(a).clickMenuItem(R.id.maximise);
        assertEquals(300, secondLeft(grid));
        shadowOf(a).clickMenuItem(R.id.reverse);
        List<Integer> reversed = new ArrayList<>(order);
        java.util.Collections.reverse(reversed);
        assertEquals(reversed, ids(shown));
        shadowOf(a).clickMenuItem(R.id.reverse);
        assertEquals(order, ids(shown));
        shadowOf(a).clickMenuItem(R.id.randomize);
        // A shuffle may keep the same order, so only the set of ids and the child count are
        // checked.
        assertEquals(new TreeSet<>(order), new TreeSet<>(ids(shown)));
        assertEquals(order.size(), grid.getChildCount());
    }

    static int secondLeft(RecyclerView grid) {
        // Forces a 600x2000 layout so that cell positions are measured without a real window.
        grid.measure(MeasureSpec.makeMeasureSpec(600, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY));
        grid.layout(0, 0, 600, 2000);
        return grid.getChildAt(1).getLeft();
    }

    static void pull(SwipeRefreshLayout layout) {
        long t = SystemClock.uptimeMillis();
        // A drag from y=10 to y=500 at x=50 is far enough to start a refresh, and the method
        // asserts that it did.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 500, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, 500, 0));
        assertTrue(layout.isRefreshing());
    }

    static List<Integer> ids(List items) {
        List<Integer> ids = new ArrayList<>();
        for (Object item : items) {
            ids.add(((WallpaperItem) item).id);
        }
        return ids;
    }

    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) {
        try {
            // The activity class is taken from the intent's component, so one helper can start any
            // screen with its extras.
            return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static String text(Activity a) {
        // Reads the first child of the layout set as content, which is where these two screens
        // show their title text.
        ViewGroup root = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        return ((TextView) root.getChildAt(0)).getText().toString();
    }

    static String toast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        // Returns an empty string when no toast has been shown, so the startsWith and endsWith
        // checks can poll without a null check.
        return text == null ? "" : text.toString();
    }

    static void user(int id) {
        app().getSharedPreferences("userinfo_prefs", Context.MODE_PRIVATE).edit().putInt("user_id", id).commit();
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }
}
