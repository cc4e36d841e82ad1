// Stand-in for a floating-action-button menu: its first child toggles the others; collapse() hides them.
package fab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class FloatingMenu extends LinearLayout {
    public boolean expanded;

    public FloatingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        getChildAt(0).setOnClickListener(v -> show(!expanded));
        show(false);
    }

    public void collapse() {
        show(false);
    }

    private void show(boolean expand) {
        expanded = expand;
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(expand ? View.VISIBLE : View.GONE);
        }
    }
}
