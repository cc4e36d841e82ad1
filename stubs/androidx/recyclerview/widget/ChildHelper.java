// Stand-in for androidx RecyclerView's ChildHelper (RecyclerView.mChildHelper): only the members this app calls.
package androidx.recyclerview.widget;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/** The RecyclerView's children, including those hidden while they animate out. */
public class ChildHelper {
    private final ViewGroup parent;
    public final ArrayList<View> mHiddenViews = new ArrayList<>();

    public ChildHelper(ViewGroup parent) {
        this.parent = parent;
    }

    public int getUnfilteredChildCount() {
        return parent.getChildCount();
    }

    public View getUnfilteredChildAt(int index) {
        return parent.getChildAt(index);
    }

    public boolean isHidden(View view) {
        return mHiddenViews.contains(view);
    }
}
