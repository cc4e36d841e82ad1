// Stand-in for androidx TypefaceCompatApi29Impl: only the members this app calls.
package compat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;

import fontcompat.FontFilesEntry;
import typeface.FontProvider;

public class Api29FontProvider extends FontProvider {
    /** Builds one family of the entry's fonts that load (others are skipped) and picks the style from it. */
    @Override
    public Typeface createFromFontFiles(Context context, FontFilesEntry entry, Resources resources, int style) {
        FontFamily.Builder family = null;
        for (FontFilesEntry.Font file : entry.fonts) {
            try {
                Font font = new Font.Builder(resources, file.resourceId).setWeight(file.weight)
                        .setSlant(file.italic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT).build();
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
