// Stand-in for androidx FontRequest: only the members this app calls.
package provider;

/** A font asked of the content provider at authority by its query; cacheId names it in the caches. */
public final class FontQuery {
    public final String authority;
    public final String query;
    public final Object cacheId;

    public FontQuery(String authority, String query) {
        this.authority = authority;
        this.query = query;
        this.cacheId = authority + "-" + query;
    }
}
