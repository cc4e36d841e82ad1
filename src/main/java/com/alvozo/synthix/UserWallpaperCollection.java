/*
 * Shows the signed-in user's wallpaper collection. onCreate binds the views, sets up a two-column
 * grid and registers the activity as its own refresh listener. onResume and pull-to-refresh both
 * go through loadCollection. That method either stops the indicators at once when offline, or
 * queues the request and leaves the reply to the listeners it passes.
 */
package com.alvozo.synthix;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dispatch2.TaggedHolder;
import app.wallpaper.ApiUrls;
import app.wallpaper.WallpaperAdapter;

import androidx.appcompat.app.AppCompatActivity;

import compat.MultiCallback;

import F1.NetworkErrorLogger;

import java.util.ArrayList;

import requests.FormRequest;

import util.AppUtils;

/**
 * The user's collection (load_user_collection) as a two-column grid, loaded on every resume and on
 * pull-to-refresh. TaggedHolder tag 24 fills it; MultiCallback type 21 reports a network error.
 */
public class UserWallpaperCollection extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    public Toolbar toolbar;
    public ProgressBar progressBar;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public GridLayoutManager gridManager;
    public WallpaperAdapter adapter;
    public SharedPreferences userPrefs;
    public NetworkErrorLogger errorReporter;
    public final ArrayList images = new ArrayList();
    public final ArrayList filteredImages = new ArrayList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_wallpaper_collection);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Not null here because setSupportActionBar ran on the line before.
        getSupportActionBar().setTitle(getString(R.string.my_collection_title));
        // The resulting up arrow arrives as android.R.id.home, which onOptionsItemSelected answers
        // by finishing.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        errorReporter = new NetworkErrorLogger(17);
        userPrefs = getSharedPreferences("userinfo_prefs", Context.MODE_PRIVATE);
        progressBar = findViewById(R.id.progressbar);
        refreshLayout = findViewById(R.id.swipeRefresh);
        recyclerView = findViewById(R.id.recyclerView);
        gridManager = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setLayoutManager(gridManager);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shown on every resume, including a return from another screen; outside the offline case,
        // loadCollection leaves hiding it to the request's listeners.
        progressBar.setVisibility(View.VISIBLE);
        loadCollection();
    }

    @Override
    public void onRefresh() {
        // A pull reuses the same load without the progress bar, since the refresh layout shows its
        // own indicator.
        loadCollection();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void loadCollection() {
        // Offline, both indicators are stopped so neither keeps spinning, and no request is
        // queued.
        if (!AppUtils.isNetworkAvailable(this)) {
            refreshLayout.setRefreshing(false);
            progressBar.setVisibility(View.GONE);
            Toast.makeText(getApplicationContext(), "No internet connection", Toast.LENGTH_SHORT).show();
            return;
        }
        // With no stored user_id the default 0 is appended; a stored 42 gives
        // loadUserCollectionUrl + "42".
        String url = ApiUrls.loadUserCollectionUrl + userPrefs.getInt("user_id", 0);
        AppUtils.getRequestQueue(getApplicationContext()).add(new FormRequest(0, url, new TaggedHolder((Object) this, 24), new MultiCallback(this, 21)));
    }
}
