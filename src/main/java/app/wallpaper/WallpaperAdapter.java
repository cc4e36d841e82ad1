/*
 * RecyclerView adapter with two modes fixed at construction. The no-arg constructor gives viewType
 * 0, a category list whose context and items are still null and must be assigned before use. The
 * two-argument constructor gives viewType 1, a wallpaper grid. The mode comes from the field, not
 * from per-item view types, so every row is of one kind. onCreateViewHolder inflates the matching
 * layout and wires the holder's views. onBindViewHolder casts each item to ImageInfo or
 * WallpaperItem, starts its image load and attaches a click listener.
 */
package app.wallpaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import callbacks.HolderCallback;

import com.alvozo.synthix.R;

import imageloader.ImageLoader;
import imageloader.LoadRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class WallpaperAdapter extends Adapter {
    public final int viewType;
    /**
     * Typed as Object; in category mode ClickHandler casts it to IndexedListener to reach the
     * fragment.
     */
    public Object context;
    /**
     * Raw list; its elements must be ImageInfo in mode 0 and WallpaperItem otherwise, or binding
     * fails with ClassCastException.
     */
    public List items;

    public WallpaperAdapter() {
        super();
        this.viewType = 0;
    }

    public WallpaperAdapter(Context context, ArrayList items) {
        super();
        this.viewType = 1;
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        switch (viewType) {
            case 0: {
                CategoryViewHolder vh = (CategoryViewHolder) holder;
                ImageInfo info = (ImageInfo) items.get(position);
                TextView titleView = vh.titleView;
                // Shows the title followed by the position in parentheses; for example, title
                // "Nature" and position 12 give "Nature(12)".
                String titleWithPosition = info.title + "(" + info.position + ")";
                titleView.setText(titleWithPosition);
                String url = info.url;
                // An empty URL skips the load entirely, so no placeholder is requested for that
                // row.
                if (!Objects.equals(url, "")) {
                    LoadRequest request = ImageLoader.get().load(url);
                    // The same drawable is shown while loading and when loading fails.
                    request.placeholderRes = R.drawable.category_placeholder;
                    request.error(R.drawable.category_placeholder);
                    request.into(vh.imageView, null);
                }
                // A new handler is created on each bind so the click carries this row's ImageInfo.
                ClickHandler clickHandler = new ClickHandler(this, 0, info);
                vh.cardView.setOnClickListener(clickHandler);
                break;
            }
            default: {
                GridViewHolder vh = (GridViewHolder) holder;
                WallpaperItem item = (WallpaperItem) items.get(position);
                String imageUrl = item.imageUrl;
                // The URL, item and liked/collection flags are captured as they are at bind time.
                vh.card.setOnClickListener(new OpenDetailClickListener(this, imageUrl, item, item.isLiked, item.isInCollection));
                LoadRequest request = ImageLoader.get().load(imageUrl);
                request.error(R.drawable.image_error);
                // The callback receives this holder, so the load result can update this row's
                // views.
                HolderCallback callback = new HolderCallback(this, vh, 27, false);
                request.into(vh.imageView, callback);
            }
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent) {
        switch (viewType) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.category_item, parent, false);
                CategoryViewHolder vh = new CategoryViewHolder(view);
                // Holder fields are filled here because the holder constructors leave them null.
                vh.titleView = view.findViewById(R.id.text_title);
                vh.cardView = view.findViewById(R.id.card_view);
                vh.imageView = view.findViewById(R.id.category_thumbnail);
                return vh;
            }
            default: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.wallpaper_item, parent, false);
                GridViewHolder vh = new GridViewHolder(view);
                vh.imageView = view.findViewById(R.id.grid_image);
                vh.progressBar = view.findViewById(R.id.grid_progress);
                vh.card = view.findViewById(R.id.grid_card);
                return vh;
            }
        }
    }
}
