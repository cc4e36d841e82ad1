/*
 * Immutable holder of four corner sizes, plus a shared zero-size constant for square corners.
 */
package app.ui.button;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;

public final class ShapeCorners {
    public final CornerSize topLeftCorner;
    public final CornerSize topRightCorner;
    public final CornerSize bottomLeftCorner;
    public final CornerSize bottomRightCorner;

    /**
     * A zero-pixel absolute corner, which renders as a square corner.
     */
    public static final AbsoluteCornerSize ZERO_SIZE;

    static {
        ZERO_SIZE = new AbsoluteCornerSize(0.0F);
    }

    /**
     * The parameter order differs from the field order (top-left, bottom-right, top-right,
     * bottom-left), so callers must pass arguments in this order.
     */
    public ShapeCorners(CornerSize topLeftCorner, CornerSize bottomRightCorner, CornerSize topRightCorner,
            CornerSize bottomLeftCorner) {
        this.topLeftCorner = topLeftCorner;
        this.topRightCorner = topRightCorner;
        this.bottomLeftCorner = bottomLeftCorner;
        this.bottomRightCorner = bottomRightCorner;
    }
}
