// Stand-in for appcompat ActionMenuPresenter: only the members this app calls.
package widget;

import menu.MenuBuilder;
import menu.MenuCallback;

/** Shows a menu in an action bar; its callback (MenuPresenter.Callback) hears closes and submenus. */
public class ActionMenuPresenter {
    public final MenuBuilder menu;
    public MenuCallback callback;
    /** The item id of the submenu last opened from this menu. */
    public int openSubMenuId;

    public ActionMenuPresenter(MenuBuilder menu) {
        this.menu = menu;
        menu.presenters.add(this);
    }
}
