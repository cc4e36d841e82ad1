/*
 * Shows one category's wallpapers in a RecyclerView grid. onCreate reads the category name and id
 * from the intent, titles the toolbar, and, when the network is available, queues a ParamsRequest
 * whose two callback objects get this activity; the swipe-to-refresh listener also gets it. The
 * options menu then works on shared fields: spanCount for the column count, and wallpapers,
 * allWallpapers and reversed for the shown order, notifying recyclerAdapter once it exists.
 */
package com.alvozo.synthix;

import compat.MultiCallback;

import F1.NetworkErrorLogger;

import J1.RefreshListener;

import util.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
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
import app.wallpaper.ParamsRequest;
import app.wallpaper.WallpaperAdapter;

public class CategoryWallpapers extends AppCompatActivity {

    public String categoryId;
    public NetworkErrorLogger paginator;
    public ProgressBar progressBar;

    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public WallpaperAdapter recyclerAdapter;
    public GridLayoutManager gridLayoutManager;
    public Toolbar toolbar;
    public SharedPreferences prefs;
    /**
     * Column count, 2 or 3; the maximise item toggles it.
     */
    public int spanCount = 2;
    /**
     * The list the menu items reorder in place before notifying the adapter.
     */
    public ArrayList wallpapers = new ArrayList<>();
    /**
     * Stored order that the reverse item copies back before reversing.
     */
    public ArrayList allWallpapers = new ArrayList<>();
    public Boolean reversed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category_wallpapers);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Intent intent = getIntent();
        String categoryTitle = intent.getStringExtra("categoryName");
        categoryId = intent.getStringExtra("categoryId");
        paginator = new NetworkErrorLogger(17);
        progressBar = findViewById(R.id.progressbar);
        prefs = getSharedPreferences("userinfo_prefs", Context.MODE_PRIVATE);
        // Title and up arrow are set only when the intent carried categoryName and the layout has
        // a toolbar.
        if (categoryTitle != null) {
            if (toolbar != null) {
                setSupportActionBar(toolbar);
                getSupportActionBar().setTitle(categoryTitle);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }

        swipeRefresh = findViewById(R.id.swipeRefresh);
        recyclerView = findViewById(R.id.recyclerView);
        gridLayoutManager = new GridLayoutManager(getApplicationContext(), spanCount);
        recyclerView.setLayoutManager(gridLayoutManager);

        // The request is sent only when isNetworkAvailable passes; otherwise a toast is shown and nothing
        // loads.
        if (AppUtils.isNetworkAvailable(CategoryWallpapers.this)) {
            progressBar.setVisibility(ProgressBar.VISIBLE);
            RequestQueue queue = AppUtils.getRequestQueue(getApplicationContext());
            String finalurl = ApiUrls.fetchCatImagesUrl;
            ParamsRequest request = new ParamsRequest(CategoryWallpapers.this, finalurl, new MultiCallback(CategoryWallpapers.this, 18), new RequestCallback(CategoryWallpapers.this, 19), 0);
            queue.add(request);
        } else {
            Toast.makeText(getApplicationContext(), "No internet connection", Toast.LENGTH_SHORT).show();
        }

        // Registered even when no request was sent, so a pull-to-refresh gesture still reaches the
        // listener after an offline start.
        swipeRefresh.setOnRefreshListener(new RefreshListener(CategoryWallpapers.this, 7));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.category_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow enabled in onCreate closes this activity.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        if (item.getItemId() == R.id.maximise) {
            // Toggle: 2 becomes 3 with the minimise icon, 3 becomes 2 with the maximise icon.
            if (spanCount == 3) {
                item.setIcon(R.drawable.maximise);
                spanCount = 2;
            } else {
                item.setIcon(R.drawable.minimise);
                spanCount = 3;
            }
            gridLayoutManager.setSpanCount(spanCount);
            // recyclerAdapter stays null until the first successful response.
            if (recyclerAdapter != null) {
                int size = recyclerAdapter.items.size();
                recyclerAdapter.mObservable.notifyItemRangeChanged(size);
            }
            return true;
        }
        if (item.getItemId() == R.id.reverse) {
            // Rebuilt from allWallpapers on every tap, so a prior shuffle is dropped: for [A, B,
            // C] the first tap shows [C, B, A] and sets reversed, the next shows [A, B, C] and
            // clears it.
            wallpapers.clear();
            wallpapers.addAll(allWallpapers);
            if (reversed) {
                reversed = false;
            } else {
                Collections.reverse(wallpapers);
                reversed = true;
            }
            if (recyclerAdapter != null) {
                recyclerAdapter.notifyDataSetChanged();
            }
            return true;
        }

        if (item.getItemId() == R.id.randomize) {
            // Shuffles only wallpapers; allWallpapers and reversed stay as they were, so the next
            // reverse starts from the stored order.
            Collections.shuffle(wallpapers);
            if (recyclerAdapter != null) {
                recyclerAdapter.notifyDataSetChanged();
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
