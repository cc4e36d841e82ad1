// Stand-in for androidx FontResourcesParserCompat.ProviderResourceEntry: only the members this app calls.
package fontcompat;

import provider.FontQuery;

/** A family fetched from a font provider, or taken from the system when it has a font of that name. */
public final class ProviderFontEntry implements FontFamilyEntry {
    public final FontQuery request;
    public final int fetchStrategy;
    public final int timeoutMs;
    public final String systemFontFamilyName;

    public ProviderFontEntry(FontQuery request, int fetchStrategy, int timeoutMs, String systemFontFamilyName) {
        this.request = request;
        this.fetchStrategy = fetchStrategy;
        this.timeoutMs = timeoutMs;
        this.systemFontFamilyName = systemFontFamilyName;
    }
}
