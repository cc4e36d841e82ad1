package app.wallpaper;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import recycler.ItemHolder;

import com.google.android.material.card.MaterialCardView;

/**
 * Grid cell holder; the fields are left null by the constructor and must be set before use.
 */
public final class GridViewHolder extends ItemHolder {
    public MaterialCardView card;
    public ImageView imageView;
    public ProgressBar progressBar;

    public GridViewHolder(final View view) {
        super(view);
    }
}
