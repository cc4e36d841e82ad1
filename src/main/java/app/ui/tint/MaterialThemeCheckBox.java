/*
 * Gives a checkbox a button tint drawn from the theme's activated, on-surface and surface colors.
 * The tint is applied when the flag is set, and applied again on attach if it is still enabled and
 * no tint is in place. The color list is built once and reused.
 */
package app.ui.tint;

import androidx.core.widget.CompoundButtonCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.color.MaterialColors;

import androidx.appcompat.widget.AppCompatCheckBox;
import com.alvozo.synthix.R;

public final class MaterialThemeCheckBox extends AppCompatCheckBox {
    /**
     * Order matters: a ColorStateList picks the first state set that matches. A negative attribute
     * means that state must be absent, giving enabled-checked, enabled-unchecked, disabled-checked
     * and disabled-unchecked.
     */
    public static final int[][] TINT_STATES = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList materialThemeTintList;
    public boolean useMaterialThemeColors;

    public MaterialThemeCheckBox(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Built on first use and cached, so later calls return the same list even if colors are
     * requested again.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.materialThemeTintList == null) {
            int[][] states = TINT_STATES;
            int[] colors = new int[states.length];
            int accentColor = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int uncheckedColor = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int baseColor = MaterialColors.getColor(this, R.attr.colorSurface);
            // Checked-enabled is the full activated color over the surface. Unchecked-enabled is
            // on-surface at 0.54 alpha. Both disabled states use on-surface at 0.38 alpha.
            colors[0] = MaterialColors.layer(baseColor, accentColor, 1.0f);
            colors[1] = MaterialColors.layer(baseColor, uncheckedColor, 0.54f);
            colors[2] = MaterialColors.layer(baseColor, uncheckedColor, 0.38f);
            colors[3] = MaterialColors.layer(baseColor, uncheckedColor, 0.38f);
            this.materialThemeTintList = new ColorStateList(states, colors);
        }
        return this.materialThemeTintList;
    }

    @Override 
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only applies the theme tint when none is set, so a tint set elsewhere is not overwritten
        // on attach.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean z) {
        this.useMaterialThemeColors = z;
        if (z) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Turning the flag off removes any button tint, including one not set by this class.
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }
}
