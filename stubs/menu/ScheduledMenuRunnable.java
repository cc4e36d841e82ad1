// Stand-in for appcompat CascadingMenuPopup's hover runnable: only the members this app calls.
package menu;

/**
 * Runs when the pointer has rested on an item: the menu shown after the hovered one closes, and an
 * enabled item with a submenu opens it, keeping this menu open.
 */
public class ScheduledMenuRunnable implements Runnable {
    public final Object owner;
    public final MenuEntry next;
    public final MenuRequest item;
    public final MenuBuilder menu;

    public ScheduledMenuRunnable(Object owner, MenuEntry next, MenuRequest item, MenuBuilder menu) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (next != null) {
            next.menu.close(false);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, MenuBuilder.FLAG_KEEP_OPEN_ON_SUBMENU_OPENED);
        }
    }
}
