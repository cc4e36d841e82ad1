/*
 * Builds the Hot tab's grid from the server's list of most liked wallpapers. onCreateView inflates
 * the same wallpaper layout as the All tab, sets a two-column grid, wraps the swipe layout in an
 * AppBar gate and starts the first load. onRefresh empties both lists, closes the gate and queues
 * a GET for loadHotPicsUrl, with no user id in the URL. A single TaggedHolder with tag 25 is both
 * the listener and the error listener of that request.
 */
package screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dispatch2.TaggedHolder;
import app.wallpaper.ApiUrls;
import app.wallpaper.WallpaperAdapter;

import com.alvozo.synthix.R;

import java.util.ArrayList;

import requests.FormRequest;

import util.AppUtils;

/**
 * The Hot tab: the most liked wallpapers. The reply goes to TaggedHolder's default case, a network
 * error to its tag 25.
 */
public final class GalleryFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    public ProgressBar progressBar;
    public AppBar appBar;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public WallpaperAdapter adapter;
    public Object errorReporter;
    public final ArrayList images = new ArrayList();
    /**
     * Cleared together with images on each refresh, so neither list keeps items from an earlier
     * load.
     */
    public final ArrayList filteredImages = new ArrayList();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallpapers, container, false);
        progressBar = view.findViewById(R.id.wallpapers_progress);
        refreshLayout = view.findViewById(R.id.wallpapers_swipe);
        recyclerView = view.findViewById(R.id.wallpapers_list);
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        refreshLayout.setOnRefreshListener(this);
        // Created before onRefresh runs below, because onRefresh calls appBar.setEnabled at once
        // and would fail on a null gate.
        appBar = new AppBar(refreshLayout);
        errorReporter = new F1.NetworkErrorLogger(17);
        onRefresh();
        return view;
    }

    /** Loads the list again from the start. */
    @Override
    public void onRefresh() {
        images.clear();
        filteredImages.clear();
        appBar.setEnabled(false);
        // The tag picks the TaggedHolder branch used for this screen; this one object is passed
        // twice to the request.
        TaggedHolder callback = new TaggedHolder((Object) this, 25);
        AppUtils.getRequestQueue(requireContext()).add(new FormRequest(0, ApiUrls.loadHotPicsUrl, callback, callback));
    }

    /** Pull-to-refresh as a gate: disabled while a load runs, enabled by the reply. */
    public static final class AppBar {
        /**
         * The view whose enabled state is toggled; in this screen it is the SwipeRefreshLayout
         * itself, so disabling it stops further pulls until the reply arrives.
         */
        public final View view;

        public AppBar(View view) {
            this.view = view;
        }

        public void setEnabled(boolean enabled) {
            view.setEnabled(enabled);
        }
    }
}
