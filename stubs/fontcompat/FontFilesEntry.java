// Stand-in for androidx FontResourcesParserCompat.FontFamilyFilesResourceEntry: only the members this app calls.
package fontcompat;

/** A family given by its font files, each a raw resource with its weight and slant. */
public final class FontFilesEntry implements FontFamilyEntry {
    public final Font[] fonts;

    public FontFilesEntry(Font... fonts) {
        this.fonts = fonts;
    }

    public static final class Font {
        public final int resourceId;
        public final int weight;
        public final boolean italic;

        public Font(int resourceId, int weight, boolean italic) {
            this.resourceId = resourceId;
            this.weight = weight;
            this.italic = italic;
        }
    }
}
