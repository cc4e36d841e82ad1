// Stand-in for Material's MaterialColors: only the members this app calls.
package com.google.android.material.color;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

public final class MaterialColors {
    /** The colour the view's theme gives the attribute; an attribute the theme lacks is an error. */
    public static int getColor(View view, int attr) {
        TypedValue value = new TypedValue();
        if (!view.getContext().getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException("theme has no attribute " + view.getResources().getResourceName(attr));
        }
        return value.resourceId != 0 ? view.getContext().getColor(value.resourceId) : value.data;
    }

    /** Composites overlay, its alpha scaled by overlayAlpha, over background (source-over). */
    public static int layer(int background, int overlay, float overlayAlpha) {
        int fgA = Math.round(Color.alpha(overlay) * overlayAlpha);
        int bgA = Color.alpha(background);
        int a = 0xFF - ((0xFF - bgA) * (0xFF - fgA)) / 0xFF;
        return Color.argb(a, channel(Color.red(overlay), fgA, Color.red(background), bgA, a),
                channel(Color.green(overlay), fgA, Color.green(background), bgA, a),
                channel(Color.blue(overlay), fgA, Color.blue(background), bgA, a));
    }

    private static int channel(int fg, int fgA, int bg, int bgA, int a) {
        return a == 0 ? 0 : (0xFF * fg * fgA + bg * bgA * (0xFF - fgA)) / (a * 0xFF);
    }
}
