/*
 * Builds and maintains a MaterialButton's background: a RippleDrawable whose content is an
 * InsetDrawable around a two-layer LayerDrawable (surface stroke layer under the main tinted
 * shape), with a white MaterialShapeDrawable as the ripple mask. updateInternalBackground builds
 * that stack from the public fields and hands it to the button. getShapeDrawable and getInnerShape
 * read the layers back by index, so they return null until a build has run.
 * setShapeAppearanceModel, updateInsets and updateStrokeAndTint then push later changes into the
 * existing layers or trigger a rebuild. The fields are only read at build time, so they must be
 * set before updateInternalBackground is called.
 */
package app.ui.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.color.MaterialColors;

import com.google.android.material.button.MaterialButton;

import androidx.core.graphics.drawable.DrawableCompat;


import com.google.android.material.ripple.RippleUtils;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.MaterialShapeDrawable.MaterialShapeDrawableState;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

import androidx.core.view.ViewCompat;
import com.alvozo.synthix.R;

public final class MaterialButtonHelper {
    public final MaterialButton button;
    public ColorStateList strokeColor;
    public int strokeWidth;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public ColorStateList rippleColor;
    public ColorStateList backgroundTint;
    public PorterDuff.Mode backgroundTintMode;
    public ShapeAppearanceModel shapeAppearanceModel;
    /**
     * Recreated on every rebuild and tinted -1 (opaque white in ARGB), so the ripple is clipped to
     * the button's shape outline.
     */
    public MaterialShapeDrawable rippleMask;

    public int iconPadding = 0;

    /**
     * When true the surface layer's stroke uses the theme's colorSurface; when false it is
     * transparent.
     */
    public boolean useThemeColor = false;
    public int elevation;
    /**
     * When true, updateInsets only shifts the padding and leaves the current background in place.
     */
    public boolean backgroundSet;
    public boolean checkable;
    public boolean drawBackground;
    public boolean rippleEnabled;
    public RippleDrawable rippleDrawable;
    /**
     * No drawable exists yet; the layer getters return null until updateInternalBackground runs.
     */
    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
        backgroundSet = false;
        checkable = false;
        drawBackground = true;
        this.button = button;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    /**
     * Needs at least two ripple layers and returns index 2 when there are more than two, else
     * index 1. A RippleDrawable built with content and mask has exactly two layers, so with the
     * stack built here this returns the mask.
     */
    public final Shapeable getInnerShape() {
        LayerDrawable layers = rippleDrawable;
        if (layers != null && layers.getNumberOfLayers() > 1) {
            if (rippleDrawable.getNumberOfLayers() > 2) {
                return (Shapeable) rippleDrawable.getDrawable(2);
            }
            return (Shapeable) rippleDrawable.getDrawable(1);
        }
        return null;
    }

    // Layer 0 of the inset layer list is the surface stroke, layer 1 the main shape
    public final MaterialShapeDrawable getShapeDrawable(boolean surfaceLayer) {
        LayerDrawable layers = rippleDrawable;
        if (layers != null && layers.getNumberOfLayers() > 0) {
            return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable())
                    .getDrawable(surfaceLayer ? 0 : 1);
        }
        return null;
    }

    public final void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        // Each layer is checked separately; before the first build all three are null, so only the
        // field is stored and the next rebuild picks it up.
        if (getShapeDrawable(false) != null) {
            getShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
        }

        if (getShapeDrawable(true) != null) {
            getShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
        }

        if (getInnerShape() != null) {
            getInnerShape().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * Shifts the vertical padding by the change in each inset so content keeps its place relative
     * to the visible shape. Example: padding top 10, old insetTop 4, new insetTop 6 gives padding
     * 10 + 6 - 4 = 12.
     */
    public final void updateInsets(int insetTop, int insetBottom) {
        View view = button;
        int paddingStart = ViewCompat.getPaddingStart(view);
        int paddingTop = view.getPaddingTop();
        int paddingEnd = ViewCompat.getPaddingEnd(view);
        int paddingBottom = view.getPaddingBottom();
        // The old insets must be captured before the fields are overwritten, because the padding
        // delta needs both values.
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = insetBottom;
        this.insetTop = insetTop;
        // The rebuild uses the new insets, so the fields are assigned before this call.
        if (!backgroundSet) {
            this.updateInternalBackground();
        }

        ViewCompat.setPaddingRelative(view, paddingStart, paddingTop + insetTop - oldInsetTop, paddingEnd,
                paddingBottom + insetBottom - oldInsetBottom);
    }

    public final void updateInternalBackground() {
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
        MaterialButton materialButton = button;
        materialShapeDrawable.initializeElevationOverlay(materialButton.getContext());
        DrawableCompat.setTintList(materialShapeDrawable, backgroundTint);
        PorterDuff.Mode mode = backgroundTintMode;
        if (mode != null) {
            DrawableCompat.setTintMode(materialShapeDrawable, mode);
        }

        float width = strokeWidth;
        ColorStateList strokeColor = this.strokeColor;
        // The stroke width is written straight into the drawable state, so invalidateSelf is
        // needed to trigger a redraw.
        materialShapeDrawable.drawableState.strokeWidth = width;
        materialShapeDrawable.invalidateSelf();
        MaterialShapeDrawableState shapeState = materialShapeDrawable.drawableState;
        // This is a reference comparison; onStateChange runs only when a different ColorStateList
        // is set, so the stroke resolves its colour for the current state.
        if (shapeState.strokeColor != strokeColor) {
            shapeState.strokeColor = strokeColor;
            materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
        }
        MaterialShapeDrawable surfaceDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
        // A transparent fill means only this layer's stroke shows, drawn underneath the main
        // shape.
        surfaceDrawable.setTint(0);
        width = strokeWidth;
        int surfaceColor;
        if (useThemeColor) {
            surfaceColor = MaterialColors.getColor(materialButton, R.attr.colorSurface);
        } else {
            surfaceColor = 0;
        }

        surfaceDrawable.drawableState.strokeWidth = width;
        surfaceDrawable.invalidateSelf();
        ColorStateList surfaceStrokeColor = ColorStateList.valueOf(surfaceColor);
        MaterialShapeDrawableState surfaceState = surfaceDrawable.drawableState;
        if (surfaceState.strokeColor != surfaceStrokeColor) {
            surfaceState.strokeColor = surfaceStrokeColor;
            surfaceDrawable.onStateChange(surfaceDrawable.getState());
        }
        rippleMask = new MaterialShapeDrawable(shapeAppearanceModel);
        DrawableCompat.setTint(rippleMask, -1);
        ColorStateList sanitizedRippleColor = RippleUtils.sanitizeRippleDrawableColor(rippleColor);
        // Array order is draw order: the surface layer is drawn first, with the main shape on top.
        // getShapeDrawable relies on these indexes 0 and 1.
        Drawable[] layers = new Drawable[]{surfaceDrawable, materialShapeDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        // The insets shrink both layers and the ripple inside the view's bounds without changing
        // the view's size.
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, insetLeft, insetTop, insetRight, insetBottom);
        rippleDrawable = new RippleDrawable(sanitizedRippleColor, insetDrawable, rippleMask);
        materialButton.setInternalBackground(rippleDrawable);
        // The new drawable starts with default state, so elevation and the button's current
        // drawable state are applied after installing it.
        final MaterialShapeDrawable shapeDrawable = this.getShapeDrawable(false);
        if (shapeDrawable != null) {
            shapeDrawable.setElevation(this.elevation);
            shapeDrawable.setState(materialButton.getDrawableState());
        }

    }


    /**
     * Reapplies stroke width and stroke colours to the existing layers without rebuilding. It does
     * nothing before the first build, and the surface layer is updated only when the main layer
     * exists.
     */
    public final void updateStrokeAndTint() {
        int transparent = 0;
        MaterialShapeDrawable materialShapeDrawable = this.getShapeDrawable(false);
        MaterialShapeDrawable surfaceDrawable = this.getShapeDrawable(true);
        if (materialShapeDrawable != null) {
            float width = this.strokeWidth;
            ColorStateList strokeColor = this.strokeColor;
            materialShapeDrawable.drawableState.strokeWidth = width;
            materialShapeDrawable.invalidateSelf();
            MaterialShapeDrawableState shapeState = materialShapeDrawable.drawableState;
            if (shapeState.strokeColor != strokeColor) {
                shapeState.strokeColor = strokeColor;
                materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
            }
            if (surfaceDrawable != null) {
                width = this.strokeWidth;
                int surfaceColor;
                if (this.useThemeColor) {
                    surfaceColor = MaterialColors.getColor(this.button, R.attr.colorSurface);
                } else {
                    surfaceColor = transparent;
                }

                surfaceDrawable.drawableState.strokeWidth = width;
                surfaceDrawable.invalidateSelf();
                ColorStateList surfaceStrokeColor = ColorStateList.valueOf(surfaceColor);
                MaterialShapeDrawableState surfaceState = surfaceDrawable.drawableState;
                if (surfaceState.strokeColor != surfaceStrokeColor) {
                    surfaceState.strokeColor = surfaceStrokeColor;
                    surfaceDrawable.onStateChange(surfaceDrawable.getState());
                }
            }
        }
    }

}
