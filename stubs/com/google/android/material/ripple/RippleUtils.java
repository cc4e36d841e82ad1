// Stand-in for Material's RippleUtils: only the members this app calls.
package com.google.android.material.ripple;

import android.content.res.ColorStateList;

public final class RippleUtils {
    /** A RippleDrawable needs a colour: none becomes transparent. */
    public static ColorStateList sanitizeRippleDrawableColor(ColorStateList rippleColor) {
        return rippleColor != null ? rippleColor : ColorStateList.valueOf(0);
    }
}
