/*
 * Plain holder of a position, title and URL, with no behaviour.
 */
package app.wallpaper;

public final class ImageInfo {
    public int position;
    public String title;
    public String url;
}
