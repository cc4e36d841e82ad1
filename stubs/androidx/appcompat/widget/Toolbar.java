// Stand-in for androidx appcompat Toolbar: only the members this app calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A bar showing a title; its overflow menu is only tracked as shown or not. */
public class Toolbar extends FrameLayout {
    private final TextView titleView;
    private boolean overflowShowing;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        titleView.setTextSize(20);
        addView(titleView);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public boolean showOverflowMenu() {
        overflowShowing = true;
        // Always true; the real Toolbar fails without a menu.
        return true;
    }

    public boolean isOverflowMenuShowing() {
        return overflowShowing;
    }
}
