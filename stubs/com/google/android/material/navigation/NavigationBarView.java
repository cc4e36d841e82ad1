// Stand-in for Material NavigationBarView: only the members this app calls.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.dispatch2.TaggedHolder;

/**
 * A row of items from the menu resource named by the layout's {@code menu} attribute. Selecting an
 * item, by a tap or setSelectedItemId, goes through the menu callback; the item becomes the
 * selected one when the callback does not refuse it (returns false).
 */
public class NavigationBarView extends LinearLayout {
    public OnItemSelectedListener selectedListener;
    private final Menu menu;
    private final TaggedHolder menuCallback;
    private int selectedItemId;

    public NavigationBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new PopupMenu(context, this).getMenu();
        // The tag picks no case: onMenuItemSelected reads only the target.
        menuCallback = new TaggedHolder((Object) this, 0);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                new PopupMenu(context, this).getMenuInflater().inflate(attrs.getAttributeResourceValue(i, 0), menu);
            }
        }
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            // Titles only; Material also shows each item's icon.
            TextView itemView = new TextView(context);
            itemView.setId(item.getItemId());
            itemView.setText(item.getTitle());
            // Fixed colours; Material takes item colours from the theme or the itemTextColor
            // attribute.
            itemView.setTextColor(new ColorStateList(new int[][] {{android.R.attr.state_selected}, {}}, new int[] {0xFF6200EE, 0xFF757575}));
            itemView.setGravity(Gravity.CENTER);
            itemView.setPadding(0, 24, 0, 24);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectedItemId(item.getItemId());
                }
            });
            addView(itemView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.selectedListener = listener;
    }

    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.findItem(itemId);
        if (item != null && !menuCallback.onMenuItemSelected(null, item)) {
            selectedItemId = itemId;
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setSelected(getChildAt(i).getId() == itemId);
            }
        }
    }

    public int getSelectedItemId() {
        return selectedItemId;
    }

    /**
     * The app's handler is the bar's menu callback (TaggedHolder.onMenuItemSelected), which reads
     * this listener, so it declares no method.
     */
    public interface OnItemSelectedListener {
    }
}
