// Stand-in for appcompat AppCompatDelegateImpl's action-menu handling: only the members this app calls.
package appbar;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

public class ActionModeDelegate {
    /** Panel id of the support action bar. */
    static final int FEATURE_SUPPORT_ACTION_BAR = 108;
    public final Window window;
    private boolean closingActionMenu;

    public ActionModeDelegate(Window window) {
        this.window = window;
    }

    /** Tells the window callback the action bar's panel closed; a close during a close is ignored. */
    public void checkCloseActionMenu(MenuBuilder menu) {
        if (closingActionMenu) {
            return;
        }
        closingActionMenu = true;
        Window.Callback callback = window.getCallback();
        if (callback != null) {
            callback.onPanelClosed(FEATURE_SUPPORT_ACTION_BAR, menu);
        }
        closingActionMenu = false;
    }
}
