/*
 * Builds the All tab's grid and loads it from the server. onCreateView inflates the shared
 * wallpaper layout, sets a two-column grid, makes the swipe layout both the refresh source and the
 * pagination gate, then calls onRefresh before returning the view. Each onRefresh empties both
 * lists, disables the gate and queues a GET for loadPicsUrl followed by the stored user id. One
 * MultiCallback built with tag 22 receives both the reply and the network error. The two lists are
 * cleared on every refresh, so a reload never appends to an earlier result.
 */
package screens;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.wallpaper.ApiUrls;
import app.wallpaper.WallpaperAdapter;

import com.alvozo.synthix.R;

import compat.MultiCallback;

import java.util.ArrayList;

import requests.FormRequest;

import util.AppUtils;

/**
 * The All tab: every wallpaper, liked and collection flags for the stored user. The reply and a
 * network error go to MultiCallback's default cases.
 */
public final class AllWallpapersFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    public SharedPreferences preferences;
    /** Disabled while a load runs; the reply enables it again. */
    public View pagination;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public WallpaperAdapter wallpaperAdapter;
    public Object appHelper;
    public final ArrayList wallpapers = new ArrayList();
    public final ArrayList allWallpapers = new ArrayList();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallpapers, container, false);
        progressBar = view.findViewById(R.id.wallpapers_progress);
        swipeRefresh = view.findViewById(R.id.wallpapers_swipe);
        recyclerView = view.findViewById(R.id.wallpapers_list);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        swipeRefresh.setOnRefreshListener(this);
        // Must be set before the onRefresh call below, because onRefresh disables pagination
        // straight away; reversing the order would dereference a null field.
        pagination = swipeRefresh;
        preferences = getContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        appHelper = new F1.NetworkErrorLogger(17);
        // The first load starts here, while the view is still being created, so the grid starts
        // filling without a pull.
        onRefresh();
        return view;
    }

    /** Loads the list again from the start. */
    @Override
    public void onRefresh() {
        wallpapers.clear();
        allWallpapers.clear();
        pagination.setEnabled(false);
        // The user id comes from userinfo_prefs, not from the app_prefs held in preferences; when
        // no id was stored it is 0, so the URL ends in "0".
        int userId = getContext().getSharedPreferences("userinfo_prefs", Context.MODE_PRIVATE).getInt("user_id", 0);
        MultiCallback callback = new MultiCallback(this, 22);
        // The same MultiCallback object is passed as both listener arguments, so one tagged object
        // handles success and failure alike.
        AppUtils.getRequestQueue(getContext()).add(new FormRequest(0, ApiUrls.loadPicsUrl + userId, callback, callback));
    }
}
