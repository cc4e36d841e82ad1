// Stand-in for appcompat MenuBuilder (also named menu.PanelMenu): only the members this app calls.
package menu;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.ArrayList;

import widget.ActionMenuPresenter;

/**
 * A menu kept as a list of items in order. Item changes are reported to the presenters by a count
 * of change notifications; while dispatching is stopped, changes are only noted and reported once
 * when it starts again.
 */
public class MenuBuilder implements Menu {
    public static final int FLAG_KEEP_OPEN_ON_SUBMENU_OPENED = 4;
    public final Context context;
    public final ArrayList<MenuRequest> items = new ArrayList<>();
    public final ArrayList<ActionMenuPresenter> presenters = new ArrayList<>();
    /** MenuBuilder.Callback: hears item selections. */
    public MenuCallback callback;
    /** How many item-change notifications reached the presenters. */
    public int itemsChangedDispatches;
    private boolean preventDispatchingItemsChanged;
    private boolean itemsChangedWhilePrevented;
    private boolean closing;
    private boolean qwertyMode;

    public MenuBuilder(Context context) {
        this.context = context;
    }

    public MenuBuilder getRootMenu() {
        return this;
    }

    public void stopDispatchingItemsChanged() {
        if (!preventDispatchingItemsChanged) {
            preventDispatchingItemsChanged = true;
            itemsChangedWhilePrevented = false;
        }
    }

    public void startDispatchingItemsChanged() {
        preventDispatchingItemsChanged = false;
        if (itemsChangedWhilePrevented) {
            itemsChangedWhilePrevented = false;
            onItemsChanged();
        }
    }

    void onItemsChanged() {
        if (preventDispatchingItemsChanged) {
            itemsChangedWhilePrevented = true;
        } else {
            itemsChangedDispatches++;
        }
    }

    /** Tells each presenter's callback that the menu closed; a close during a close is ignored. */
    public void close(boolean allMenusAreClosing) {
        if (closing) {
            return;
        }
        closing = true;
        for (ActionMenuPresenter presenter : new ArrayList<>(presenters)) {
            if (presenter.callback != null) {
                presenter.callback.onMenuModeChange(this, allMenusAreClosing);
            }
        }
        closing = false;
    }

    boolean dispatchMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return callback != null && callback.onMenuItemSelected(menu, item);
    }

    /**
     * Runs the item: its click listener, else the callback. An item with a submenu asks the
     * presenters to open it; any other item closes the menu unless flag 1 (no close) is given.
     */
    public boolean performItemAction(MenuItem item, int flags) {
        MenuRequest request = (MenuRequest) item;
        if (request == null || !request.isEnabled()) {
            return false;
        }
        boolean invoked = request.clickListener != null && request.clickListener.onMenuItemClick(request)
                || dispatchMenuItemSelected(this, request);
        if (request.hasSubMenu()) {
            for (ActionMenuPresenter presenter : presenters) {
                if (presenter.callback != null) {
                    invoked |= presenter.callback.onSubMenuSelected(request.subMenu);
                }
            }
            if (!invoked) {
                close(true);
            }
        } else if ((flags & 1) == 0) {
            close(true);
        }
        return invoked;
    }

    @Override public MenuItem add(CharSequence title) { return add(0, 0, 0, title); }
    @Override public MenuItem add(int titleRes) { return add(0, 0, 0, context.getText(titleRes)); }
    @Override public MenuItem add(int groupId, int itemId, int order, int titleRes) { return add(groupId, itemId, order, context.getText(titleRes)); }

    /** Items are kept by order; equal orders keep insertion order. */
    @Override
    public MenuItem add(int groupId, int itemId, int order, CharSequence title) {
        MenuRequest item = new MenuRequest(this, groupId, itemId, order, title);
        int index = items.size();
        while (index > 0 && items.get(index - 1).getOrder() > order) {
            index--;
        }
        items.add(index, item);
        onItemsChanged();
        return item;
    }

    @Override public SubMenu addSubMenu(CharSequence title) { return addSubMenu(0, 0, 0, title); }
    @Override public SubMenu addSubMenu(int titleRes) { return addSubMenu(0, 0, 0, context.getText(titleRes)); }
    @Override public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) { return addSubMenu(groupId, itemId, order, context.getText(titleRes)); }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        MenuRequest item = (MenuRequest) add(groupId, itemId, order, title);
        item.subMenu = new SubMenuBuilder(this, item);
        return item.subMenu;
    }

    @Override
    public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics,
            Intent intent, int flags, MenuItem[] outSpecificItems) {
        throw new UnsupportedOperationException("intent options are not kept by this menu");
    }

    @Override
    public void removeItem(int id) {
        MenuItem item = findItem(id);
        if (items.remove(item)) {
            onItemsChanged();
        }
    }

    private ArrayList<MenuRequest> group(int groupId) {
        ArrayList<MenuRequest> group = new ArrayList<>();
        for (MenuRequest item : items) {
            if (item.getGroupId() == groupId) {
                group.add(item);
            }
        }
        return group;
    }

    @Override
    public void removeGroup(int groupId) {
        if (items.removeAll(group(groupId))) {
            onItemsChanged();
        }
    }

    @Override
    public void clear() {
        items.clear();
        onItemsChanged();
    }

    @Override
    public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
        for (MenuRequest item : group(group)) {
            item.setCheckable(checkable);
        }
    }

    @Override
    public void setGroupVisible(int group, boolean visible) {
        for (MenuRequest item : group(group)) {
            item.setVisible(visible);
        }
    }

    @Override
    public void setGroupEnabled(int group, boolean enabled) {
        for (MenuRequest item : group(group)) {
            item.setEnabled(enabled);
        }
    }

    @Override
    public boolean hasVisibleItems() {
        for (MenuRequest item : items) {
            if (item.isVisible()) {
                return true;
            }
        }
        return false;
    }

    /** Searches this menu, then the submenus. */
    @Override
    public MenuItem findItem(int id) {
        for (MenuRequest item : items) {
            if (item.getItemId() == id) {
                return item;
            }
            MenuItem found = item.subMenu == null ? null : item.subMenu.findItem(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Override public int size() { return items.size(); }
    @Override public MenuItem getItem(int index) { return items.get(index); }
    @Override public void close() { close(true); }
    @Override public boolean performIdentifierAction(int id, int flags) { return performItemAction(findItem(id), flags); }
    @Override public void setQwertyMode(boolean isQwerty) { qwertyMode = isQwerty; }

    @Override
    public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        throw new UnsupportedOperationException("shortcuts are not kept by this menu");
    }

    @Override
    public boolean isShortcutKey(int keyCode, KeyEvent event) {
        throw new UnsupportedOperationException("shortcuts are not kept by this menu");
    }
}
