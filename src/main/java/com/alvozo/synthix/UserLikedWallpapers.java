/*
 * Shows the user's liked wallpapers in a grid. loadLikedWallpapers sends one request keyed by the
 * stored user id. It runs from onCreate when online and from every onResume after both lists are
 * cleared, and the swipe refresh is given a RefreshListener. likedWallpapers keeps the loaded
 * order, while wallpapers is the list the menu reorders. Reverse rebuilds it from likedWallpapers,
 * randomize shuffles it in place, and the column toggle switches the grid between two and three
 * spans.
 */
package com.alvozo.synthix;

import compat.MultiCallback;

import F1.NetworkErrorLogger;

import J1.RefreshListener;

import util.AppUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.RequestQueue;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;

import k2.RequestCallback;

import app.wallpaper.ApiUrls;
import app.wallpaper.WallpaperAdapter;

import requests.FormRequest;

public class UserLikedWallpapers extends AppCompatActivity {
    public WallpaperAdapter wallpaperAdapter;
    public GridLayoutManager gridManager;
    public SharedPreferences userInfoPrefs;
    public RecyclerView wallpaperList;
    public NetworkErrorLogger appHelper;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefresh;
    public Toolbar toolbar;
    /**
     * Only ever 2 or 3; the constructor starts it at 2.
     */
    public int spanCount;
    public final ArrayList wallpapers;
    public final ArrayList likedWallpapers;
    /**
     * Set true by a reverse that reversed the list and false by the next one; randomize leaves it
     * unchanged.
     */
    public Boolean reversed;

    public UserLikedWallpapers() {
        super();

        this.spanCount = 2;
        this.wallpapers = new ArrayList();
        this.likedWallpapers = new ArrayList();
        this.reversed = false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_user_liked_wallpapers);
        this.toolbar = this.findViewById(R.id.liked_toolbar);
        this.setSupportActionBar(this.toolbar);
        this.getIntent();
        this.appHelper = new NetworkErrorLogger(17);
        this.progressBar = this.findViewById(R.id.liked_progress);
        this.userInfoPrefs = this.getSharedPreferences("userinfo_prefs", Context.MODE_PRIVATE);
        this.wallpapers.clear();
        this.likedWallpapers.clear();
        Toolbar bar = this.toolbar;
        if (bar != null) {
            this.setSupportActionBar(bar);
            this.getSupportActionBar().setTitle("Liked Wallpapers");
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        this.swipeRefresh = this.findViewById(R.id.liked_swipe);
        this.wallpaperList = this.findViewById(R.id.liked_list);
        this.getApplicationContext();
        this.gridManager = new GridLayoutManager(this.spanCount);
        this.wallpaperList.setLayoutManager(this.gridManager);

        // When offline, only a toast is shown here, and no request is made from onCreate.
        boolean online = AppUtils.isNetworkAvailable(this);
        if (online) {
            this.progressBar.setVisibility(View.VISIBLE);
            this.loadLikedWallpapers();
        } else {
            Toast.makeText(this.getApplicationContext(), "No internet connection", Toast.LENGTH_SHORT).show();
        }
        this.swipeRefresh.setOnRefreshListener(new RefreshListener(this, 8));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        boolean isHome = item.getItemId() == 16908332;
        if (isHome) {
            this.finish();
            // Handled items return true so the superclass does not process them.
            return true;

        }
        // Toggles the grid between two and three columns.
        if (item.getItemId() == R.id.maximise) {
            // Any value other than 3 is treated as 2, so the toggle always lands on 2 or 3.
            if (this.spanCount == 3) {
                item.setIcon(R.drawable.maximise);
                this.spanCount = 2;
            } else {
                item.setIcon(R.drawable.minimise);
                this.spanCount = 3;
            }
            // Only the layout changes; neither list is reordered by this toggle.
            this.gridManager.setSpanCount(this.spanCount);
            WallpaperAdapter adapter = this.wallpaperAdapter;
            // The adapter stays null until the first successful response.
            if (adapter != null) {
                int size = adapter.items.size();
                adapter.mObservable.notifyItemRangeChanged(size);
            }
            return true;
        }
        if (item.getItemId() == R.id.reverse) {
            // The list is rebuilt from the loaded order on every press. With A, B, C, the first
            // press shows C, B, A and the second shows A, B, C again; any earlier shuffle is
            // discarded.
            ArrayList list = this.wallpapers;
            list.clear();
            list.addAll(this.likedWallpapers);
            if (this.reversed) {
                this.reversed = false;
            } else {
                Collections.reverse(list);
                this.reversed = true;
            }
            WallpaperAdapter adapter = this.wallpaperAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            return true;
        }
        if (item.getItemId() == R.id.randomize) {
            // Only the displayed list is shuffled; likedWallpapers and the reversed flag stay as
            // they were, so the next reverse press starts again from the loaded order.
            Collections.shuffle(this.wallpapers);
            WallpaperAdapter adapter = this.wallpaperAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = this.getMenuInflater();
        menuInflater.inflate(R.menu.category_menu, menu);
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onResume also follows onCreate, so each return to the foreground empties both lists and
        // refills them from a new request.
        this.wallpapers.clear();
        this.likedWallpapers.clear();
        this.wallpaperList.removeAllViews();
        this.progressBar.setVisibility(View.VISIBLE);
        this.loadLikedWallpapers();
    }

    public final void loadLikedWallpapers() {
        Context appContext = this.getApplicationContext();
        RequestQueue queue = AppUtils.getRequestQueue(appContext);
        // The stored id, or 0 if none is stored, is appended after user_id=; an id of 42 yields
        // loadLikedPicsUrl followed by user_id=42.
        FormRequest request = new FormRequest(0, ApiUrls.loadLikedPicsUrl + "user_id=" + this.userInfoPrefs.getInt("user_id", 0), new MultiCallback(this, 20), new RequestCallback(this, 21));
        queue.add(request);
    }
}
