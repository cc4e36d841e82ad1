// Stand-in for androidx TypefaceCompatBaseImpl: only the members this app calls.
package typeface;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import fontcompat.FontFilesEntry;

public class FontProvider {
    /** Loads the family's font that best fits the style (bold 700 or 400, italic or not); null when it fails. */
    public Typeface createFromFontFiles(Context context, FontFilesEntry entry, Resources resources, int style) {
        FontFilesEntry.Font font = findBest(entry, style);
        if (font == null) {
            return null;
        }
        try (InputStream in = resources.openRawResource(font.resourceId)) {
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

    protected static FontFilesEntry.Font findBest(FontFilesEntry entry, int style) {
        int weight = (style & Typeface.BOLD) != 0 ? 700 : 400;
        boolean italic = (style & Typeface.ITALIC) != 0;
        FontFilesEntry.Font best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontFilesEntry.Font font : entry.fonts) {
            int score = Math.abs(font.weight - weight) * 2 + (font.italic == italic ? 0 : 1);
            if (score < bestScore) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }
}
