// Stand-in for appcompat MenuBuilder (also named menu.PanelMenu): only the members this app calls.
package androidx.appcompat.view.menu;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.ArrayList;

import androidx.appcompat.widget.ActionMenuPresenter;

/**
 * A menu kept as a list of items in order. Item changes are reported to the presenters by a count
 * of change notifications; while dispatching is stopped, changes are only noted and reported once
 * when it starts again.
 */
public class MenuBuilder implements Menu {
    public static final int FLAG_KEEP_OPEN_ON_SUBMENU_OPENED = 4;
    public final Context mContext;
    public final ArrayList<MenuItemImpl> mItems = new ArrayList<>();
    public final ArrayList<ActionMenuPresenter> mPresenters = new ArrayList<>();
    /** Hears item selections. */
    public Callback mCallback;
    /** How many item-change notifications reached the presenters. */
    public int itemsChangedDispatches;
    private boolean mPreventDispatchingItemsChanged;
    private boolean mItemsChangedWhileDispatchPrevented;
    private boolean mIsClosing;
    private boolean mQwertyMode;

    public MenuBuilder(Context context) {
        mContext = context;
    }

    public MenuBuilder getRootMenu() {
        return this;
    }

    public void stopDispatchingItemsChanged() {
        if (!mPreventDispatchingItemsChanged) {
            mPreventDispatchingItemsChanged = true;
            mItemsChangedWhileDispatchPrevented = false;
        }
    }

    public void startDispatchingItemsChanged() {
        mPreventDispatchingItemsChanged = false;
        if (mItemsChangedWhileDispatchPrevented) {
            mItemsChangedWhileDispatchPrevented = false;
            onItemsChanged();
        }
    }

    /**
     * Only counts the dispatch, whereas appcompat's onItemsChanged takes a structure flag and has
     * each presenter update its menu view.
     */
    void onItemsChanged() {
        if (mPreventDispatchingItemsChanged) {
            mItemsChangedWhileDispatchPrevented = true;
        } else {
            itemsChangedDispatches++;
        }
    }

    /** Tells each presenter's callback that the menu closed; a close during a close is ignored. */
    public void close(boolean allMenusAreClosing) {
        if (mIsClosing) {
            return;
        }
        mIsClosing = true;
        for (ActionMenuPresenter presenter : new ArrayList<>(mPresenters)) {
            if (presenter.mCallback != null) {
                presenter.mCallback.onMenuModeChange(this, allMenusAreClosing);
            }
        }
        mIsClosing = false;
    }

    boolean dispatchMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return mCallback != null && mCallback.onMenuItemSelected(menu, item);
    }

    /**
     * Runs the item: its click listener, else the callback. An item with a submenu asks the
     * presenters to open it; any other item closes the menu unless FLAG_PERFORM_NO_CLOSE is given.
     */
    public boolean performItemAction(MenuItem item, int flags) {
        MenuItemImpl request = (MenuItemImpl) item;
        if (request == null || !request.isEnabled()) {
            return false;
        }
        boolean invoked = request.mClickListener != null && request.mClickListener.onMenuItemClick(request)
                || dispatchMenuItemSelected(this, request);
        // Appcompat closes the menu before opening a submenu unless
        // FLAG_KEEP_OPEN_ON_SUBMENU_OPENED is given. This stub ignores that flag and closes only
        // when nothing took the submenu.
        if (request.hasSubMenu()) {
            for (ActionMenuPresenter presenter : mPresenters) {
                if (presenter.mCallback != null) {
                    invoked |= presenter.mCallback.onSubMenuSelected(request.mSubMenu);
                }
            }
            if (!invoked) {
                close(true);
            }
        } else if ((flags & FLAG_PERFORM_NO_CLOSE) == 0) {
            close(true);
        }
        return invoked;
    }

    @Override public MenuItem add(CharSequence title) { return add(0, 0, 0, title); }
    @Override public MenuItem add(int titleRes) { return add(0, 0, 0, mContext.getText(titleRes)); }
    @Override public MenuItem add(int groupId, int itemId, int order, int titleRes) { return add(groupId, itemId, order, mContext.getText(titleRes)); }

    /** Items are kept by order; equal orders keep insertion order. */
    @Override
    public MenuItem add(int groupId, int itemId, int order, CharSequence title) {
        MenuItemImpl item = new MenuItemImpl(this, groupId, itemId, order, title);
        int index = mItems.size();
        while (index > 0 && mItems.get(index - 1).getOrder() > order) {
            index--;
        }
        mItems.add(index, item);
        onItemsChanged();
        return item;
    }

    @Override public SubMenu addSubMenu(CharSequence title) { return addSubMenu(0, 0, 0, title); }
    @Override public SubMenu addSubMenu(int titleRes) { return addSubMenu(0, 0, 0, mContext.getText(titleRes)); }
    @Override public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) { return addSubMenu(groupId, itemId, order, mContext.getText(titleRes)); }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        MenuItemImpl item = (MenuItemImpl) add(groupId, itemId, order, title);
        item.mSubMenu = new SubMenuBuilder(this, item);
        return item.mSubMenu;
    }

    @Override
    public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics,
            Intent intent, int flags, MenuItem[] outSpecificItems) {
        // Throws, whereas appcompat's MenuBuilder adds an item for each activity matching the
        // intent.
        throw new UnsupportedOperationException("intent options are not kept by this menu");
    }

    @Override
    public void removeItem(int id) {
        MenuItem item = findItem(id);
        if (mItems.remove(item)) {
            onItemsChanged();
        }
    }

    private ArrayList<MenuItemImpl> group(int groupId) {
        ArrayList<MenuItemImpl> group = new ArrayList<>();
        for (MenuItemImpl item : mItems) {
            if (item.getGroupId() == groupId) {
                group.add(item);
            }
        }
        return group;
    }

    @Override
    public void removeGroup(int groupId) {
        if (mItems.removeAll(group(groupId))) {
            onItemsChanged();
        }
    }

    @Override
    public void clear() {
        mItems.clear();
        onItemsChanged();
    }

    @Override
    public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
        // The exclusive argument is ignored, whereas appcompat also marks each item
        // exclusive-checkable.
        for (MenuItemImpl item : group(group)) {
            item.setCheckable(checkable);
        }
    }

    @Override
    public void setGroupVisible(int group, boolean visible) {
        for (MenuItemImpl item : group(group)) {
            item.setVisible(visible);
        }
    }

    @Override
    public void setGroupEnabled(int group, boolean enabled) {
        for (MenuItemImpl item : group(group)) {
            item.setEnabled(enabled);
        }
    }

    @Override
    public boolean hasVisibleItems() {
        for (MenuItemImpl item : mItems) {
            if (item.isVisible()) {
                return true;
            }
        }
        return false;
    }

    /** Searches this menu, then the submenus. */
    @Override
    public MenuItem findItem(int id) {
        for (MenuItemImpl item : mItems) {
            if (item.getItemId() == id) {
                return item;
            }
            MenuItem found = item.mSubMenu == null ? null : item.mSubMenu.findItem(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Override public int size() { return mItems.size(); }
    @Override public MenuItem getItem(int index) { return mItems.get(index); }
    @Override public void close() { close(true); }
    @Override public boolean performIdentifierAction(int id, int flags) { return performItemAction(findItem(id), flags); }
    @Override public void setQwertyMode(boolean isQwerty) { mQwertyMode = isQwerty; }

    @Override
    public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        // Throws here, whereas appcompat matches the key against the items' shortcuts.
        throw new UnsupportedOperationException("shortcuts are not kept by this menu");
    }

    @Override
    public boolean isShortcutKey(int keyCode, KeyEvent event) {
        throw new UnsupportedOperationException("shortcuts are not kept by this menu");
    }

    /** Hears item selections and mode changes of a menu. */
    public interface Callback {
        boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

        void onMenuModeChange(MenuBuilder menu);
    }
}
