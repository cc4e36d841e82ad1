// Stand-in for androidx TypefaceCompatApi29Impl: only the members this app calls.
package androidx.core.graphics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;

import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;

public class TypefaceCompatApi29Impl extends TypefaceCompatBaseImpl {
    /** Builds one family of the entry's fonts that load (others are skipped) and picks the style from it. */
    @Override
    public Typeface createFromFontFiles(Context context, FontFamilyFilesResourceEntry entry, Resources resources, int style) {
        FontFamily.Builder family = null;
        for (FontFileResourceEntry file : entry.mEntries) {
            try {
                Font font = new Font.Builder(resources, file.mResourceId).setWeight(file.mWeight)
                        .setSlant(file.mItalic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT).build();
                if (family == null) {
                    family = new FontFamily.Builder(font);
                } else {
                    family.addFont(font);
                }
            } catch (Exception e) {
                // this file does not load; the family is built from the others
            }
        }
        if (family == null) {
            return null;
        }
        FontStyle wanted = new FontStyle((style & Typeface.BOLD) != 0 ? 700 : 400,
                (style & Typeface.ITALIC) != 0 ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT);
        return new Typeface.CustomFallbackBuilder(family.build()).setStyle(wanted).build();
    }
}
