/*
 * Runs MainActivity against the test server that setUp gets from TestSupport.server(). It checks
 * the bottom-navigation tabs, the wallpaper and category lists and the update dialog. It also
 * checks user registration, the stored signed-in status and the permission and network-error
 * toasts. select clicks a navigation item and idles the main looper so the fragment transaction
 * commits before any assertion, and shown reports which fragment view is in the container. Tests
 * that wait on network replies poll with TestSupport.waitFor, while idleFor advances the main
 * looper's clock for delayed work.
 */
package com.alvozo.synthix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** Splash, main screen, its tabs and its start-up requests, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Fresh for each test. Tests change its state (appVersion, users) before starting the activity
     * and read request counts from it afterwards.
     */
    private ApiServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns the container's first child, or null when it is empty. Tests compare it by identity
     * with a fragment's mView to learn which tab is on screen.
     */
    private static View shown(MainActivity activity) {
        ViewGroup container = activity.findViewById(R.id.fragment_container);
        return container.getChildCount() == 0 ? null : container.getChildAt(0);
    }

    /**
     * Clicking the item view goes through the same listener as a tap. The idle afterwards lets the
     * queued fragment transaction run.
     */
    private static void select(MainActivity activity, int itemId) {
        activity.bottomNavigation.findViewById(itemId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void navigationShowsEachTabAndSurvivesRecreation() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertEquals("All", activity.toolbar.getTitle().toString());
        // All is the starting tab, so its fragment's view is already attached after setup.
        assertSame(activity.allFragment.mView, shown(activity));
        int[] items = {R.id.nav_hot, R.id.nav_categories, R.id.nav_about, R.id.nav_me};
        String[] titles = {"Hot", "Categories", "About", "Me"};
        Fragment[] fragments = {activity.hotFragment, activity.categoriesFragment, activity.aboutFragment, activity.meFragment};
        // Each step checks the title, the visible fragment and the selected item together, so a
        // tab that updates only one of them fails here.
        for (int i = 0; i < items.length; i++) {
            select(activity, items[i]);
            assertEquals(titles[i], activity.toolbar.getTitle().toString());
            assertSame(fragments[i].mView, shown(activity));
            assertEquals(items[i], activity.bottomNavigation.getSelectedItemId());
        }
        // The loop ends on Me. Returning to About before recreating makes the restored tab differ
        // from the default All tab, so the recreation check can't pass by accident.
        select(activity, R.id.nav_about);
        assertEquals("Synthix Wallpapers", ((TextView) shown(activity).findViewById(R.id.about_name)).getText().toString());
        assertEquals("Version 1.0 (1)", ((TextView) shown(activity).findViewById(R.id.about_version)).getText().toString());

        // recreate() tears down and rebuilds the activity through saved state. The idle lets the
        // restored fragment transactions settle before the selected tab is read.
        MainActivity recreated = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.nav_about, recreated.bottomNavigation.getSelectedItemId());
        assertEquals("About", recreated.toolbar.getTitle().toString());
        assertSame(recreated.aboutFragment.mView, shown(recreated));
    }

    @Test
    public void allAndHotTabsListTheServersWallpapersAndOpenTheDetail() {
        MainActivity activity = start();
        TestSupport.waitFor(() -> activity.allFragment.recyclerView.getChildCount() == 6);
        assertEquals(View.GONE, activity.allFragment.progressBar.getVisibility());
        // Child 2 is the third cell. In the server's seed order it opens image 3, whose URL ends
        // in /images/3.png.
        activity.allFragment.recyclerView.getChildAt(2).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DisplayImage.class.getName(), detail.getComponent().getClassName());
        assertEquals(3, detail.getIntExtra("image_id", 0));
        assertTrue(detail.getStringExtra("image_url").endsWith("/images/3.png"));

        select(activity, R.id.nav_hot);
        TestSupport.waitFor(() -> activity.hotFragment.recyclerView.getChildCount() == 6);
        activity.hotFragment.recyclerView.getChildAt(0).performClick();
        // Wallpaper 5 has the most likes in the seed, so it heads the Hot list.
        assertEquals(5, shadowOf(activity).getNextStartedActivity().getIntExtra("image_id", 0));
    }

    @Test
    public void categoryCardOpensItsWallpapers() {
        MainActivity activity = start();
        select(activity, R.id.nav_categories);
        // Three category cards are expected. Card index 1 is Abstract, whose title carries its
        // wallpaper count in parentheses, and its id travels as the string "2".
        TestSupport.waitFor(() -> activity.categoriesFragment.recyclerView.getChildCount() == 3);
        View card = activity.categoriesFragment.recyclerView.getChildAt(1);
        assertEquals("Abstract(2)", ((TextView) card.findViewById(R.id.text_title)).getText().toString());
        card.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryWallpapers.class.getName(), intent.getComponent().getClassName());
        assertEquals("Abstract", intent.getStringExtra("categoryName"));
        assertEquals("2", intent.getStringExtra("categoryId"));
    }

    @Test
    public void updateDialogShowsForANewerVersionUntilDontShowAgain() {
        // A server version above the installed one should prompt. The About screen shows version
        // code 1, so 2 is newer.
        server.appVersion = 2;
        MainActivity activity = start();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((CheckBox) dialog.findViewById(R.id.dialog_dont_show)).setChecked(true);
        dialog.findViewById(R.id.dialog_later).performClick();
        assertFalse(dialog.isShowing());

        // A new process asks for the app meta again; the stored choice keeps the dialog away.
        ((AppParent) activity.getApplication()).appMetaRequested = false;
        start();
        // A second load_app_meta on the server shows the new activity asked again. The one-second
        // wait that follows gives its reply time to arrive.
        TestSupport.waitFor(() -> server.count("load_app_meta") == 2);
        long until = System.currentTimeMillis() + 1000;
        TestSupport.waitFor(() -> System.currentTimeMillis() > until);
        // The latest dialog is still the same object, so no new dialog was created.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void firstLaunchRegistersTheUserWithTheLookedUpLocation() {
        MainActivity activity = start();
        // Read right after setup, so the id is stored before any network reply. The test only
        // requires it to exceed 100.
        int userId = activity.userInfoPrefs.getInt("user_id", -1);
        assertTrue(userId > 100);
        // Each poll also advances the main looper 500 ms, so delayed main-thread work before
        // registration can run.
        TestSupport.waitFor(() -> {
            idleFor(500);
            return server.users.containsKey(userId);
        });
        // The stored location is the looked-up place, so registration carries the result of the
        // earlier lookup.
        assertEquals("Lakeside, North Region, Testland", server.users.get(userId).location);
    }

    @Test
    public void knownUserKeepsItsSignedInStatus() {
        // User 1001 exists on the server. Marking it signed in and storing its id locally makes
        // the app start as a returning user.
        server.users.get(1001).loggedIn = true;
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("userinfo_prefs", 0);
        prefs.edit().putInt("user_id", 1001).commit();
        start();
        TestSupport.waitFor(() -> prefs.getBoolean("isLoggedIn", false));
        // Three seconds of idle time gives any registration a chance to be sent. Zero add_user
        // calls shows a stored id skips it.
        idleFor(3000);
        assertEquals(0, server.count("add_user"));
    }

    @Test
    public void refusedPermissionToasts() {
        MainActivity activity = start();
        // Request code 1 is the one MainActivity uses for its start-up permission request. The
        // result is fed back by hand with a single denial.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        activity.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("The App needs the permissions to function properly. Please grant the permissions.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreachableServerToasts() {
        TestSupport.unreachable();
        MainActivity activity = start();
        TestSupport.waitFor(() -> ShadowToast.showedToast("Network error. Check internet connection and try again"));
        // Even after the failure the list's progress bar must be hidden, not left spinning.
        assertEquals(View.GONE, activity.allFragment.progressBar.getVisibility());
    }
}
