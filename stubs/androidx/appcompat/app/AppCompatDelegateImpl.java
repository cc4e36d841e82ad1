// Stand-in for appcompat AppCompatDelegateImpl's action-menu handling: only the members this app calls.
package androidx.appcompat.app;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

public class AppCompatDelegateImpl {
    /** Panel id of the support action bar. */
    static final int FEATURE_SUPPORT_ACTION_BAR = 108;
    public final Window mWindow;
    private boolean mClosingActionMenu;

    public AppCompatDelegateImpl(Window window) {
        this.mWindow = window;
    }

    /** Tells the window callback the action bar's panel closed; a close during a close is ignored. */
    public void checkCloseActionMenu(MenuBuilder menu) {
        if (mClosingActionMenu) {
            return;
        }
        mClosingActionMenu = true;
        Window.Callback callback = mWindow.getCallback();
        // Sent even after destroy; appcompat skips it then.
        if (callback != null) {
            callback.onPanelClosed(FEATURE_SUPPORT_ACTION_BAR, menu);
        }
        mClosingActionMenu = false;
    }
}
