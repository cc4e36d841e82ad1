// Stand-in for appcompat MenuItemImpl: only the members this app calls.
package androidx.appcompat.view.menu;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/** One item of a MenuBuilder; changes that alter how the menu shows are reported to it. */
public class MenuItemImpl implements MenuItem {
    public final MenuBuilder mMenu;
    public final int mId;
    private final int mGroup;
    private final int mCategoryOrder;
    private CharSequence mTitle;
    private CharSequence mTitleCondensed;
    private Drawable mIconDrawable;
    private int mIconResId;
    private Intent mIntent;
    private char mShortcutNumericChar;
    private char mShortcutAlphabeticChar;
    private boolean checkable;
    private boolean checked;
    private boolean visible = true;
    private boolean enabled = true;
    private int mShowAsAction;
    private View mActionView;
    private ActionProvider mActionProvider;
    private OnActionExpandListener mOnActionExpandListener;
    SubMenuBuilder mSubMenu;
    OnMenuItemClickListener mClickListener;

    public MenuItemImpl(MenuBuilder menu, int group, int id, int order, CharSequence title) {
        mMenu = menu;
        mGroup = group;
        mId = id;
        mCategoryOrder = order;
        mTitle = title;
    }

    @Override public int getItemId() { return mId; }
    @Override public int getGroupId() { return mGroup; }
    @Override public int getOrder() { return mCategoryOrder; }

    /**
     * Leaves a submenu's header title unchanged, unlike appcompat, which sets that header to the
     * new title too.
     */
    @Override
    public MenuItem setTitle(CharSequence title) {
        mTitle = title;
        mMenu.onItemsChanged();
        return this;
    }

    @Override public MenuItem setTitle(int titleRes) { return setTitle(mMenu.mContext.getText(titleRes)); }
    @Override public CharSequence getTitle() { return mTitle; }
    @Override public MenuItem setTitleCondensed(CharSequence title) { mTitleCondensed = title; return this; }
    @Override public CharSequence getTitleCondensed() { return mTitleCondensed != null ? mTitleCondensed : mTitle; }

    @Override
    public MenuItem setIcon(Drawable icon) {
        mIconDrawable = icon;
        mIconResId = 0;
        mMenu.onItemsChanged();
        return this;
    }

    /** The drawable is loaded when first asked for; 0 means no icon. */
    @Override
    public MenuItem setIcon(int iconRes) {
        mIconDrawable = null;
        mIconResId = iconRes;
        mMenu.onItemsChanged();
        return this;
    }

    @Override
    public Drawable getIcon() {
        if (mIconDrawable == null && mIconResId != 0) {
            mIconDrawable = mMenu.mContext.getDrawable(mIconResId);
            mIconResId = 0;
        }
        return mIconDrawable;
    }

    @Override public MenuItem setIntent(Intent intent) { mIntent = intent; return this; }
    @Override public Intent getIntent() { return mIntent; }

    @Override
    public MenuItem setShortcut(char numericChar, char alphaChar) {
        mShortcutNumericChar = numericChar;
        mShortcutAlphabeticChar = Character.toLowerCase(alphaChar);
        return this;
    }

    @Override public MenuItem setNumericShortcut(char numericChar) { mShortcutNumericChar = numericChar; return this; }
    @Override public char getNumericShortcut() { return mShortcutNumericChar; }
    @Override public MenuItem setAlphabeticShortcut(char alphaChar) { mShortcutAlphabeticChar = Character.toLowerCase(alphaChar); return this; }
    @Override public char getAlphabeticShortcut() { return mShortcutAlphabeticChar; }

    @Override public MenuItem setCheckable(boolean checkable) { this.checkable = checkable; return this; }
    @Override public boolean isCheckable() { return checkable; }
    /**
     * Only sets the flag, unlike appcompat, which also unchecks the other items of an exclusive
     * group and reports the change to the menu.
     */
    @Override public MenuItem setChecked(boolean checked) { this.checked = checked; return this; }
    @Override public boolean isChecked() { return checked; }

    /**
     * Reports to the menu even when the value is unchanged, whereas appcompat reports only an
     * actual change.
     */
    @Override
    public MenuItem setVisible(boolean visible) {
        this.visible = visible;
        mMenu.onItemsChanged();
        return this;
    }

    @Override public boolean isVisible() { return visible; }
    /**
     * Makes no onItemsChanged call, unlike appcompat, which reports enabled changes to the menu.
     */
    @Override public MenuItem setEnabled(boolean enabled) { this.enabled = enabled; return this; }
    @Override public boolean isEnabled() { return enabled; }
    @Override public boolean hasSubMenu() { return mSubMenu != null; }
    @Override public SubMenu getSubMenu() { return mSubMenu; }
    @Override public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener listener) { mClickListener = listener; return this; }

    /** Context-menu info exists only for items of a context menu, which this menu never is. */
    @Override public ContextMenu.ContextMenuInfo getMenuInfo() { return null; }

    /**
     * Accepts any flags, unlike appcompat, which throws IllegalArgumentException when more than
     * one of always, if-room and never is set.
     */
    @Override
    public void setShowAsAction(int actionEnum) {
        mShowAsAction = actionEnum;
        mMenu.onItemsChanged();
    }

    @Override public MenuItem setShowAsActionFlags(int actionEnum) { setShowAsAction(actionEnum); return this; }
    @Override public MenuItem setActionView(View view) { mActionView = view; return this; }

    @Override public MenuItem setActionView(int resId) { return setActionView(LayoutInflater.from(mMenu.mContext).inflate(resId, null, false)); }

    @Override public View getActionView() { return mActionView; }
    @Override public MenuItem setActionProvider(ActionProvider provider) { mActionProvider = provider; return this; }
    @Override public ActionProvider getActionProvider() { return mActionProvider; }

    /** This menu shows no action views, so none expands or collapses. */
    @Override public boolean expandActionView() { return false; }
    @Override public boolean collapseActionView() { return false; }
    @Override public boolean isActionViewExpanded() { return false; }
    @Override public MenuItem setOnActionExpandListener(OnActionExpandListener listener) { mOnActionExpandListener = listener; return this; }
}
