// Stand-in for androidx AppCompatCheckBox: only the members this app calls.
package compat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class TintableCheckBox extends CheckBox {
    public TintableCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
