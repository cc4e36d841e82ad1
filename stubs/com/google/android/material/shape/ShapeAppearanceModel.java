// Stand-in for Material's ShapeAppearanceModel: only the members this app calls.
package com.google.android.material.shape;

import app.ui.button.ShapeCorners;

public final class ShapeAppearanceModel {
    public final ShapeCorners corners;

    public ShapeAppearanceModel(ShapeCorners corners) {
        this.corners = corners;
    }
}
