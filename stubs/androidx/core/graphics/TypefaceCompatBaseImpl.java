// Stand-in for androidx TypefaceCompatBaseImpl: only the members this app calls.
package androidx.core.graphics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;

public class TypefaceCompatBaseImpl {
    /** Loads the family's font that best fits the style (bold 700 or 400, italic or not); null when it fails. */
    public Typeface createFromFontFiles(Context context, FontFamilyFilesResourceEntry entry, Resources resources, int style) {
        FontFileResourceEntry font = findBestEntry(entry, style);
        if (font == null) {
            return null;
        }
        try (InputStream in = resources.openRawResource(font.mResourceId)) {
            return createFromInputStream(context, in);
        } catch (Exception e) {
            return null;
        }
    }

    /** Copies the font data to a temporary file and loads it from there; null when it fails. */
    public Typeface createFromInputStream(Context context, InputStream in) {
        File file = new File(context.getCacheDir(), ".font" + Thread.currentThread().getId() + "-" + System.nanoTime());
        try {
            Files.copy(in, file.toPath());
            return Typeface.createFromFile(file);
        } catch (Exception e) {
            return null;
        } finally {
            file.delete();
        }
    }

    protected static FontFileResourceEntry findBestEntry(FontFamilyFilesResourceEntry entry, int style) {
        int weight = (style & Typeface.BOLD) != 0 ? 700 : 400;
        boolean italic = (style & Typeface.ITALIC) != 0;
        FontFileResourceEntry best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontFileResourceEntry font : entry.mEntries) {
            int score = Math.abs(font.mWeight - weight) * 2 + (font.mItalic == italic ? 0 : 1);
            if (score < bestScore) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }
}
