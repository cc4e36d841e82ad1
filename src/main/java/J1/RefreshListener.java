package J1;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alvozo.synthix.CategoryWallpapers;
import com.alvozo.synthix.UserLikedWallpapers;

import compat.MultiCallback;

import app.wallpaper.ApiUrls;
import app.wallpaper.ParamsRequest;

import k2.RequestCallback;

import util.AppUtils;

/**
 * Pull-to-refresh of a grid screen, picked by tag: 7 reloads CategoryWallpapers, 8 reloads
 * UserLikedWallpapers. The lists are emptied first, so the reply refills them rather than adding
 * to them, and the grid starts again in the server's order.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int tag;

    public RefreshListener(Object target, int tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public void onRefresh() {
        // Any tag other than 7 is taken as UserLikedWallpapers; the cast fails if target is
        // anything else.
        switch (this.tag) {
            case 7: {
                CategoryWallpapers activity = (CategoryWallpapers) this.target;
                activity.wallpapers.clear();
                activity.allWallpapers.clear();
                // Reset together with the emptied lists, so the refill is not shown reversed.
                activity.reversed = false;
                activity.recyclerView.removeAllViews();
                // The category screen refetches through ParamsRequest itself, while the liked
                // screen below reuses its own loader.
                AppUtils.getRequestQueue(activity.getApplicationContext()).add(new ParamsRequest(activity, ApiUrls.fetchCatImagesUrl, new MultiCallback(activity, 18), new RequestCallback(activity, 19), 0));
                return;
            }
            default: {
                UserLikedWallpapers activity = (UserLikedWallpapers) this.target;
                activity.wallpapers.clear();
                activity.likedWallpapers.clear();
                activity.reversed = false;
                activity.wallpaperList.removeAllViews();
                activity.loadLikedWallpapers();
                return;
            }
        }
    }
}
