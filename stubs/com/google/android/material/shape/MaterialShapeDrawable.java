// Stand-in for Material's MaterialShapeDrawable: only the members this app calls.
package com.google.android.material.shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import app.ui.button.ShapeCorners;

/** Fills the model's rounded shape with the tint colour for the current state and strokes its outline. */
public class MaterialShapeDrawable extends Drawable implements Shapeable {
    public final MaterialShapeDrawableState drawableState = new MaterialShapeDrawableState();
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaterialShapeDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        drawableState.shapeAppearanceModel = shapeAppearanceModel;
        strokePaint.setStyle(Paint.Style.STROKE);
        onStateChange(getState());
    }

    /** Keeps the display density that scales the elevation shadow's offset. */
    public void initializeElevationOverlay(Context context) {
        // Unlike Material, which builds an elevation overlay colour provider from the theme here,
        // this stub only keeps the display density.
        drawableState.density = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
        drawableState.shapeAppearanceModel = shapeAppearanceModel;
        invalidateSelf();
    }

    public void setElevation(float elevation) {
        drawableState.elevation = elevation;
        invalidateSelf();
    }

    @Override
    public void setTintList(ColorStateList tint) {
        drawableState.tintList = tint;
        onStateChange(getState());
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        // The tint mode is stored but never applied when drawing, unlike Material, which uses it
        // with the tint colour.
        drawableState.tintMode = tintMode;
        invalidateSelf();
    }

    @Override
    public boolean isStateful() {
        return (drawableState.tintList != null && drawableState.tintList.isStateful())
                || (drawableState.strokeColor != null && drawableState.strokeColor.isStateful());
    }

    /** Picks the fill (tint) and stroke colours for the state; true when either changed. */
    @Override
    public boolean onStateChange(int[] stateSet) {
        int fill = colorFor(drawableState.tintList, stateSet, Color.BLACK);
        int stroke = colorFor(drawableState.strokeColor, stateSet, Color.TRANSPARENT);
        boolean changed = fill != fillPaint.getColor() || stroke != strokePaint.getColor();
        fillPaint.setColor(fill);
        strokePaint.setColor(stroke);
        if (changed) {
            invalidateSelf();
        }
        return changed;
    }

    private static int colorFor(ColorStateList list, int[] stateSet, int fallback) {
        return list == null ? fallback : list.getColorForState(stateSet, list.getDefaultColor());
    }

    @Override
    public void draw(Canvas canvas) {
        RectF bounds = new RectF(getBounds());
        ShapeCorners c = drawableState.shapeAppearanceModel == null ? null : drawableState.shapeAppearanceModel.corners;
        float tl = c == null ? 0 : c.topLeftCorner.getCornerSize(bounds);
        float tr = c == null ? 0 : c.topRightCorner.getCornerSize(bounds);
        float br = c == null ? 0 : c.bottomRightCorner.getCornerSize(bounds);
        float bl = c == null ? 0 : c.bottomLeftCorner.getCornerSize(bounds);
        Path path = new Path();
        path.addRoundRect(bounds, new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
        if (drawableState.elevation > 0) {
            // The shadow here is a paint shadow layer under the fill, unlike Material, which draws
            // its own compat shadow or relies on the view's elevation.
            fillPaint.setShadowLayer(drawableState.elevation, 0, drawableState.density, 0x44000000);
        } else {
            fillPaint.clearShadowLayer();
        }
        canvas.drawPath(path, fillPaint);
        if (drawableState.strokeWidth > 0 && Color.alpha(strokePaint.getColor()) != 0) {
            strokePaint.setStrokeWidth(drawableState.strokeWidth);
            canvas.drawPath(path, strokePaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
        strokePaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /** The drawable's shape, colours, stroke and elevation. */
    public static final class MaterialShapeDrawableState {
        public ShapeAppearanceModel shapeAppearanceModel;
        public ColorStateList tintList;
        public PorterDuff.Mode tintMode;
        public ColorStateList strokeColor;
        public float strokeWidth;
        public float elevation;
        public float density = 1f;
    }
}
