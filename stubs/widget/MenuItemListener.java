// Stand-in for appcompat MenuItemHoverListener, as MultiCallback names its methods.
package widget;

import menu.MenuBuilder;
import menu.MenuRequest;

public interface MenuItemListener {
    /** onItemHoverEnter. */
    void scheduleNextMenu(MenuBuilder menu, MenuRequest item);

    /** onItemHoverExit. */
    void cancelScheduledMenu(MenuBuilder menu, MenuRequest item);
}
