// Stand-in for appcompat DropDownListView: only the members this app calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;

/** A drop-down list; while a hover is being resolved (mResolveHoverRunnable set) its drawable state is left as is. */
public class DropDownListView extends ListView {
    public Object mResolveHoverRunnable;

    public DropDownListView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        if (mResolveHoverRunnable != null) {
            return;
        }
        super.drawableStateChanged();
    }
}
