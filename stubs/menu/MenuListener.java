// Stand-in for appcompat MenuBuilder.Callback, as MultiCallback names its methods.
package menu;

import android.view.MenuItem;

public interface MenuListener {
    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

    /** onMenuModeChange. */
    void onOpenSubMenu(MenuBuilder menu);
}
