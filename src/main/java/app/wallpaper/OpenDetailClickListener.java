/*
 * Opens the DisplayImage screen for one wallpaper when its grid item is tapped. It passes the
 * image URL, the item's id and the liked and in-collection flags that were captured when the
 * listener was made. The flags are fixed values, so a later change to the item is not reflected
 * until a new listener is built.
 */
package app.wallpaper;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alvozo.synthix.DisplayImage;

public final class OpenDetailClickListener implements View.OnClickListener {
    public final WallpaperAdapter adapter;
    public final String imageUrl;
    public final int inCollection;
    public final WallpaperItem item;
    public final int liked;

    public OpenDetailClickListener(WallpaperAdapter adapter, String imageUrl, WallpaperItem item, int liked, int inCollection) {
        this.adapter = adapter;
        this.imageUrl = imageUrl;
        this.item = item;
        this.liked = liked;
        this.inCollection = inCollection;
    }

    @Override
    public final void onClick(View view) {
        final WallpaperAdapter wallpaperAdapter = this.adapter;
        wallpaperAdapter.getClass();
        // The adapter's context is held as an Object and cast to Context here; anything other than
        // a Context would throw a ClassCastException.
        final Object context = wallpaperAdapter.context;
        final Intent intent = new Intent((Context)context, (Class<?>)DisplayImage.class);
        intent.putExtra("image_url", this.imageUrl);
        intent.putExtra("image_id", this.item.id);
        intent.putExtra("isLiked", this.liked);
        intent.putExtra("isInCollection", this.inCollection);
        // A new task is needed because the adapter's context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ((Context)context).startActivity(intent);
    }
}
