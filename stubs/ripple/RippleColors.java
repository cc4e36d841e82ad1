// Stand-in for Material's RippleUtils: only the members this app calls.
package ripple;

import android.content.res.ColorStateList;

public final class RippleColors {
    /** A RippleDrawable needs a colour: none becomes transparent. */
    public static ColorStateList sanitize(ColorStateList rippleColor) {
        return rippleColor != null ? rippleColor : ColorStateList.valueOf(0);
    }
}
