// Stand-in for appcompat DropDownListView: only the members this app calls.
package compat;

import android.content.Context;
import android.widget.ListView;

/** A drop-down list; while a hover is being resolved (hoverResolver set) its drawable state is left as is. */
public class HoverListView extends ListView {
    public Object hoverResolver;

    public HoverListView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        if (hoverResolver != null) {
            return;
        }
        super.drawableStateChanged();
    }
}
