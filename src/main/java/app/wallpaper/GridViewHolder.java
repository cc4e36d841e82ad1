/*
 * Holds the card, image and progress bar of one grid cell; the constructor sets none of them, so
 * all three are null until assigned.
 */
package app.wallpaper;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.google.android.material.card.MaterialCardView;

public final class GridViewHolder extends ViewHolder {
    public MaterialCardView card;
    public ImageView imageView;
    public ProgressBar progressBar;

    public GridViewHolder(final View view) {
        super(view);
    }
}
