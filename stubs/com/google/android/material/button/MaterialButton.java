// Stand-in for Material's MaterialButton: only the members this app calls.
package com.google.android.material.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

public class MaterialButton extends Button {
    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Installs the background that MaterialButtonHelper builds. */
    public void setInternalBackground(Drawable background) {
        super.setBackground(background);
    }
}
