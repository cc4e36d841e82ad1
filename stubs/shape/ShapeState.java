// Stand-in for Material's MaterialShapeDrawableState: only the members this app calls.
package shape;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class ShapeState {
    public ShapeModel shapeModel;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public ColorStateList strokeColor;
    public float strokeWidth;
    public float elevation;
    public float density = 1f;
}
