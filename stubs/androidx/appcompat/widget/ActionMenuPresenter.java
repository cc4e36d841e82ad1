// Stand-in for appcompat ActionMenuPresenter: only the members this app calls.
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;

import menu.MenuCallback;

/** Shows a menu in an action bar; its callback (MenuPresenter.Callback) hears closes and submenus. */
public class ActionMenuPresenter {
    public final MenuBuilder mMenu;
    public MenuCallback mCallback;
    /** The item id of the submenu last opened from this menu. */
    public int mOpenSubMenuId;

    public ActionMenuPresenter(MenuBuilder menu) {
        this.mMenu = menu;
        menu.mPresenters.add(this);
    }
}
