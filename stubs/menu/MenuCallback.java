// Stand-in for appcompat's menu callbacks: MenuPresenter.Callback and MenuBuilder.Callback in one.
package menu;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * The app uses this name for two appcompat callbacks: MultiCallback and ActionMenuPresenter.mCallback
 * for MenuPresenter.Callback (a menu closed, a submenu opened), TaggedHolder for MenuBuilder.Callback
 * (an item selected, the mode changed). Each implementer overrides its own pair; the other pair
 * keeps these defaults: nothing handled.
 */
public interface MenuCallback {
    default void onMenuModeChange(MenuBuilder menu, boolean allMenusAreClosing) {
    }

    default boolean onSubMenuSelected(MenuBuilder subMenu) {
        return false;
    }

    default boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return false;
    }

    default void onMenuModeChange(MenuBuilder menu) {
    }
}
