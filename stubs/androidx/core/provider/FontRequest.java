// Stand-in for androidx FontRequest: only the members this app calls.
package androidx.core.provider;

/** A font asked of the content provider at authority by its query; mIdentifier names it in the caches. */
public final class FontRequest {
    public final String mProviderAuthority;
    public final String mQuery;
    public final Object mIdentifier;

    /**
     * Nothing is checked for null here, where androidx rejects a null authority or query.
     */
    public FontRequest(String providerAuthority, String query) {
        this.mProviderAuthority = providerAuthority;
        this.mQuery = query;
        this.mIdentifier = providerAuthority + "-" + query;
    }
}
