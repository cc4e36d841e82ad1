/*
 * The Categories tab. It loads its cards from fetch_cat_data when its view is built. onCreateView
 * sets up a two-column grid and queues the request, with the fragment as both reply and error
 * listener. onResponse rebuilds categories and categoryIds from the reply and installs a fresh
 * adapter over that list. getHostContext and launch give outside code the fragment's context and a
 * way to start screens.
 */
package fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.wallpaper.ApiUrls;
import app.wallpaper.ImageInfo;
import app.wallpaper.WallpaperAdapter;

import binding.FragmentRef;

import com.alvozo.synthix.R;

import http.ErrorListener;
import http.RequestError;
import http.ResponseListener;

import java.util.ArrayList;
import java.util.HashMap;

import listeners.IndexedListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import requests.FormRequest;

import util.AppUtils;

/**
 * The Categories tab: a card per category, "Title(count)" with its thumbnail. A tap opens
 * CategoryWallpapers (ClickHandler case 0 finds the id by title in categoryIds).
 */
public final class CategoriesFragment extends Fragment implements ResponseListener, ErrorListener {
    /**
     * Keyed by title, so two categories with the same name keep only the later cat_id.
     */
    public final HashMap<String, String> categoryIds = new HashMap<>();
    /**
     * Each ImageInfo holds the name in title and the thumbnail in url; position holds the image
     * count, not a position.
     */
    public final ArrayList<ImageInfo> categories = new ArrayList<>();
    public RecyclerView recyclerView;
    public ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_categories, container, false);
        progressBar = view.findViewById(R.id.categories_progress);
        recyclerView = view.findViewById(R.id.categories_list);
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        // Queued again whenever the view is recreated, for example after returning from the back
        // stack.
        AppUtils.getRequestQueue(requireContext()).add(new FormRequest(0, ApiUrls.fetchCatDataUrl, this, this));
        return view;
    }

    /** The fetch_cat_data reply: {"error", "categories": [{"cat_id", "cat_name", "image_count", "thumbnail_url"}]}. */
    @Override
    public void onResponse(String response) {
        // Hidden first so it stops whatever follows: an error reply, a parse failure or a filled
        // grid.
        progressBar.setVisibility(View.GONE);
        try {
            JSONObject reply = new JSONObject(response);
            // getBoolean throws when "error" is missing, which lands in the catch as code 203.
            if (reply.getBoolean("error")) {
                // requireContext throws IllegalStateException if the fragment was detached before
                // the reply arrived; the same holds in every callback here.
                Toast.makeText(requireContext(), "Oops! Something went wrong at our side. Error code: " + reply.getString("error_code"), Toast.LENGTH_LONG).show();
                return;
            }
            JSONArray list = reply.getJSONArray("categories");
            // Cleared before filling, so a repeated reply replaces the cards rather than
            // appending. A parse failure partway leaves partial lists, but no adapter is set in
            // that case.
            categories.clear();
            categoryIds.clear();
            for (int i = 0; i < list.length(); i++) {
                JSONObject category = list.getJSONObject(i);
                ImageInfo info = new ImageInfo();
                info.title = category.getString("cat_name");
                info.url = category.getString("thumbnail_url");
                // A category with "image_count": 12 stores 12 here.
                info.position = category.getInt("image_count");
                categories.add(info);
                categoryIds.put(info.title, category.getString("cat_id"));
            }
            WallpaperAdapter adapter = new WallpaperAdapter();
            // The adapter gets the same list object, not a copy, so a later clear also empties
            // what it shows.
            adapter.items = categories;
            adapter.context = new IndexedListener(new FragmentRef(this), 0);
            recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            Toast.makeText(requireContext(), "Oops! Something went wrong. Error code: 203", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onNetworkError(RequestError error) {
        progressBar.setVisibility(View.GONE);
        Toast.makeText(requireContext(), "Network error. Check internet connection and try again", Toast.LENGTH_LONG).show();
    }

    /**
     * Both methods go through requireContext and throw once the fragment is detached.
     */
    public Context getHostContext() {
        return requireContext();
    }

    public void launch(Intent intent) {
        requireContext().startActivity(intent);
    }
}
