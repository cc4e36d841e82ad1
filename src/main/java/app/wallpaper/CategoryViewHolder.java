/*
 * RecyclerView holder for one category row; the constructor leaves its three views null, and
 * WallpaperAdapter.onCreateViewHolder fills them with findViewById.
 */
package app.wallpaper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class CategoryViewHolder extends ViewHolder {
    public TextView titleView;
    public MaterialCardView cardView;
    public ImageView imageView;

    public CategoryViewHolder(View itemView) {
        super(itemView);
    }
}
