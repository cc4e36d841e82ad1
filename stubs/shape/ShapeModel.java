// Stand-in for Material's ShapeAppearanceModel: only the members this app calls.
package shape;

import app.ui.button.ShapeCorners;

public final class ShapeModel {
    public final ShapeCorners corners;

    public ShapeModel(ShapeCorners corners) {
        this.corners = corners;
    }
}
