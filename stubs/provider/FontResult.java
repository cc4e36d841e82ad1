// Stand-in for androidx FontRequestWorker.TypefaceResult: only the members this app calls.
package provider;

import android.graphics.Typeface;

public final class FontResult {
    public static final int OK = 0;
    /** The provider could not be reached or had no such font. */
    public static final int PROVIDER_NOT_FOUND = -1;
    /** The font's file did not load. */
    public static final int LOAD_ERROR = -3;

    public final Typeface typeface;
    public final int result;

    public FontResult(Typeface typeface, int result) {
        this.typeface = typeface;
        this.result = result;
    }
}
