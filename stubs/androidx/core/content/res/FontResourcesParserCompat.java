// Stand-in for androidx FontResourcesParserCompat: only the members this app calls.
package androidx.core.content.res;

import androidx.core.provider.FontRequest;

public final class FontResourcesParserCompat {
    /** A font family read from resources. */
    public interface FamilyResourceEntry {
    }

    /** A family fetched from a font provider, or taken from the system when it has a font of that name. */
    public static final class ProviderResourceEntry implements FamilyResourceEntry {
        public final FontRequest mRequest;
        public final int mStrategy;
        public final int mTimeoutMs;
        public final String mSystemFontFamilyName;

        public ProviderResourceEntry(FontRequest request, int strategy, int timeoutMs, String systemFontFamilyName) {
            this.mRequest = request;
            this.mStrategy = strategy;
            this.mTimeoutMs = timeoutMs;
            this.mSystemFontFamilyName = systemFontFamilyName;
        }
    }

    /** A family given by its font files. */
    public static final class FontFamilyFilesResourceEntry implements FamilyResourceEntry {
        public final FontFileResourceEntry[] mEntries;

        public FontFamilyFilesResourceEntry(FontFileResourceEntry... entries) {
            this.mEntries = entries;
        }
    }

    /** One font file of a family: a raw resource with its weight and slant. */
    public static final class FontFileResourceEntry {
        public final int mResourceId;
        public final int mWeight;
        public final boolean mItalic;

        public FontFileResourceEntry(int resourceId, int weight, boolean italic) {
            this.mResourceId = resourceId;
            this.mWeight = weight;
            this.mItalic = italic;
        }
    }
}
