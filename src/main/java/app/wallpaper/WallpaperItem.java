package app.wallpaper;

/**
 * One wallpaper of a grid: its id, its image url and, for the asking user, whether it is liked and
 * whether it is in the collection (1 yes, 0 no).
 */
public final class WallpaperItem {
    public final int id;
    public final String imageUrl;
    public final int isLiked;
    public final int isInCollection;

    /**
     * Plain value holder with final fields, so a changed like or collection state needs a new
     * item.
     */
    public WallpaperItem(int id, String imageUrl, int isLiked, int isInCollection) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.isLiked = isLiked;
        this.isInCollection = isInCollection;
    }
}
