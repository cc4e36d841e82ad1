// Stand-in for Material's CornerSize: only the members this app calls.
package com.google.android.material.shape;

import android.graphics.RectF;

public interface CornerSize {
    /** The corner's radius in pixels for a shape of these bounds. */
    float getCornerSize(RectF bounds);
}
