// Stand-in for androidx RecyclerView.LayoutParams: only the members this app calls.
package recycler;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

/** A child's layout params: its holder, the decoration insets and whether they need recomputing. */
public class ItemLayoutParams extends ViewGroup.MarginLayoutParams {
    public ItemHolder viewHolder;
    public final Rect decorInsets = new Rect();
    public boolean insetsDirty = true;

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }

    public ItemLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
