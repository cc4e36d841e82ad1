// Stand-in for Material's MaterialShapeDrawable: only the members this app calls.
package shape;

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
public class ShapeDrawable extends Drawable implements Shapeable {
    public final ShapeState state = new ShapeState();
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShapeDrawable(ShapeModel shapeModel) {
        state.shapeModel = shapeModel;
        strokePaint.setStyle(Paint.Style.STROKE);
        onStateChange(getState());
    }

    /** Keeps the display density that scales the elevation shadow's offset. */
    public void initContext(Context context) {
        state.density = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void setShapeAppearanceModel(ShapeModel shapeAppearanceModel) {
        state.shapeModel = shapeAppearanceModel;
        invalidateSelf();
    }

    public void setElevation(float elevation) {
        state.elevation = elevation;
        invalidateSelf();
    }

    @Override
    public void setTintList(ColorStateList tint) {
        state.tintList = tint;
        onStateChange(getState());
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        state.tintMode = tintMode;
        invalidateSelf();
    }

    @Override
    public boolean isStateful() {
        return (state.tintList != null && state.tintList.isStateful())
                || (state.strokeColor != null && state.strokeColor.isStateful());
    }

    /** Picks the fill (tint) and stroke colours for the state; true when either changed. */
    @Override
    public boolean onStateChange(int[] stateSet) {
        int fill = colorFor(state.tintList, stateSet, Color.BLACK);
        int stroke = colorFor(state.strokeColor, stateSet, Color.TRANSPARENT);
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
        ShapeCorners c = state.shapeModel == null ? null : state.shapeModel.corners;
        float tl = c == null ? 0 : c.topLeftCorner.getCornerSize(bounds);
        float tr = c == null ? 0 : c.topRightCorner.getCornerSize(bounds);
        float br = c == null ? 0 : c.bottomRightCorner.getCornerSize(bounds);
        float bl = c == null ? 0 : c.bottomLeftCorner.getCornerSize(bounds);
        Path path = new Path();
        path.addRoundRect(bounds, new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
        if (state.elevation > 0) {
            fillPaint.setShadowLayer(state.elevation, 0, state.density, 0x44000000);
        } else {
            fillPaint.clearShadowLayer();
        }
        canvas.drawPath(path, fillPaint);
        if (state.strokeWidth > 0 && Color.alpha(strokePaint.getColor()) != 0) {
            strokePaint.setStrokeWidth(state.strokeWidth);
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
}
