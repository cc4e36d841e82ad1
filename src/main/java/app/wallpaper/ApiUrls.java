/*
 * Constant endpoint strings for the wallpaper backend. Each is built with Strings.concat from one
 * shared base ending in the apicall query parameter plus an action suffix. Suffixes that end in a
 * parameter name and "=" expect the caller to append a value. Those ending in "&" expect further
 * key=value pairs. The rest are used as they are.
 */
package app.wallpaper;

import text.Strings;

public abstract class ApiUrls {
    /**
     * Ends with user_id=, so the caller appends the id; for example, user id 42 yields a URL
     * ending in &user_id=42.
     */
    public static final String loadPicsUrl = Strings.concat("https://app.gallery-host.example/api/a_test_3.0.php?apicall=", "load_pics&fetchAll=1&user_id=");
    /**
     * Complete as written; fetchAll=1 is already part of the query.
     */
    public static final String loadHotPicsUrl = Strings.concat("https://app.gallery-host.example/api/a_test_3.0.php?apicall=", "load_hot_pics&fetchAll=1");
    public static final String loadAppMetaUrl = Strings.concat("https://app.gallery-host.example/api/a_test_3.0.php?apicall=", "load_app_meta");
    public static final String fetchCatDataUrl = Strings.concat("https://app.gallery-host.example/api/a_test_3.0.php?apicall=", "fetch_cat_data");
    public static final String fetchCatImagesUrl = Strings.concat("https://app.gallery-host.example/api/a_test_3.0.php?apicall=", "fetch_cat_images");
    public static final String addUserUrl = Strings.concat("https://app.gallery-host.example/api/a_test_3.0.php?apicall=", "add_user");
    /**
     * Ends with app_user_id= and needs the id appended.
     */
    public static final String loggedInStatusUrl = Strings.concat("https://app.gallery-host.example/api/a_test_3.0.php?apicall=", "logged_in_status&app_user_id=");
    public static final String googleLoginUrl = Strings.concat("https://app.gallery-host.example/api/a_test_3.0.php?apicall=", "google_login");
    public static final String googleLogoutUrl = Strings.concat("https://app.gallery-host.example/api/a_test_3.0.php?apicall=", "google_logout");
    public static final String likeWallpaperUrl = Strings.concat("https://app.gallery-host.example/api/a_test_3.0.php?apicall=", "like_wallpaper");
    public static final String wallpaperStatusUrl = Strings.concat("https://app.gallery-host.example/api/a_test_3.0.php?apicall=", "get_wallpaper_status");
    /**
     * Ends with "&", so the caller appends its own query pairs.
     */
    public static final String likeCountUrl = Strings.concat("https://app.gallery-host.example/api/a_test_3.0.php?apicall=", "get_like_count&");
    public static final String addIntoCollectionUrl = Strings.concat("https://app.gallery-host.example/api/a_test_3.0.php?apicall=", "add_into_collection");
    /**
     * Ends with "&", like likeCountUrl, and needs further pairs appended.
     */
    public static final String loadLikedPicsUrl = Strings.concat("https://app.gallery-host.example/api/a_test_3.0.php?apicall=", "load_liked_pics&");
    /**
     * Ends with user_id= and needs the id appended.
     */
    public static final String loadUserCollectionUrl = Strings.concat("https://app.gallery-host.example/api/a_test_3.0.php?apicall=", "load_user_collection&user_id=");
}
