// Stand-in for appcompat CascadingMenuPopup's hover runnable: only the members this app calls.
package menu;

import androidx.appcompat.view.menu.CascadingMenuPopup.CascadingMenuInfo;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

/**
 * Runs when the pointer has rested on an item: the menu shown after the hovered one closes, and an
 * enabled item with a submenu opens it, keeping this menu open.
 */
public class ScheduledMenuRunnable implements Runnable {
    public final Object owner;
    public final CascadingMenuInfo next;
    public final MenuItemImpl item;
    public final MenuBuilder menu;

    public ScheduledMenuRunnable(Object owner, CascadingMenuInfo next, MenuItemImpl item, MenuBuilder menu) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (next != null) {
            // Appcompat marks this close as immediate, with no exit animation; this stub does not.
            next.menu.close(false);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, MenuBuilder.FLAG_KEEP_OPEN_ON_SUBMENU_OPENED);
        }
    }
}
