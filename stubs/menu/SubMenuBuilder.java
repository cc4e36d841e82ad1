// Stand-in for appcompat SubMenuBuilder: only the members this app calls.
package menu;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/** The menu opened by an item of its parent menu; selections not handled here go to the parent. */
public class SubMenuBuilder extends MenuBuilder implements SubMenu {
    public final MenuBuilder parentMenu;
    public final MenuRequest item;
    public CharSequence headerTitle;
    public Drawable headerIcon;
    public View headerView;

    public SubMenuBuilder(MenuBuilder parentMenu, MenuRequest item) {
        super(parentMenu.context);
        this.parentMenu = parentMenu;
        this.item = item;
    }

    @Override
    public MenuBuilder getRootMenu() {
        return parentMenu.getRootMenu();
    }

    @Override
    boolean dispatchMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        return super.dispatchMenuItemSelected(menu, menuItem) || parentMenu.dispatchMenuItemSelected(menu, menuItem);
    }

    @Override public SubMenu setHeaderTitle(int titleRes) { return setHeaderTitle(context.getText(titleRes)); }
    @Override public SubMenu setHeaderTitle(CharSequence title) { headerTitle = title; return this; }
    @Override public SubMenu setHeaderIcon(int iconRes) { return setHeaderIcon(context.getDrawable(iconRes)); }
    @Override public SubMenu setHeaderIcon(Drawable icon) { headerIcon = icon; return this; }
    @Override public SubMenu setHeaderView(View view) { headerView = view; return this; }
    @Override public SubMenu setIcon(int iconRes) { item.setIcon(iconRes); return this; }
    @Override public SubMenu setIcon(Drawable icon) { item.setIcon(icon); return this; }
    @Override public MenuItem getItem() { return item; }

    @Override
    public void clearHeader() {
        headerTitle = null;
        headerIcon = null;
        headerView = null;
    }
}
