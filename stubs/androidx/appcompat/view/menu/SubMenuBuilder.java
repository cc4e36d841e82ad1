// Stand-in for appcompat SubMenuBuilder: only the members this app calls.
package androidx.appcompat.view.menu;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/** The menu opened by an item of its parent menu; selections not handled here go to the parent. */
public class SubMenuBuilder extends MenuBuilder implements SubMenu {
    public final MenuBuilder mParentMenu;
    public final MenuItemImpl mItem;
    public CharSequence headerTitle;
    public Drawable headerIcon;
    public View headerView;

    public SubMenuBuilder(MenuBuilder parentMenu, MenuItemImpl item) {
        super(parentMenu.mContext);
        mParentMenu = parentMenu;
        mItem = item;
    }

    @Override
    public MenuBuilder getRootMenu() {
        return mParentMenu.getRootMenu();
    }

    @Override
    boolean dispatchMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        return super.dispatchMenuItemSelected(menu, menuItem) || mParentMenu.dispatchMenuItemSelected(menu, menuItem);
    }

    @Override public SubMenu setHeaderTitle(int titleRes) { return setHeaderTitle(mContext.getText(titleRes)); }
    @Override public SubMenu setHeaderTitle(CharSequence title) { headerTitle = title; return this; }
    @Override public SubMenu setHeaderIcon(int iconRes) { return setHeaderIcon(mContext.getDrawable(iconRes)); }
    @Override public SubMenu setHeaderIcon(Drawable icon) { headerIcon = icon; return this; }
    @Override public SubMenu setHeaderView(View view) { headerView = view; return this; }
    @Override public SubMenu setIcon(int iconRes) { mItem.setIcon(iconRes); return this; }
    @Override public SubMenu setIcon(Drawable icon) { mItem.setIcon(icon); return this; }
    @Override public MenuItem getItem() { return mItem; }

    /**
     * Only clears the fields, whereas appcompat also reports the header change to the menu.
     */
    @Override
    public void clearHeader() {
        headerTitle = null;
        headerIcon = null;
        headerView = null;
    }
}
