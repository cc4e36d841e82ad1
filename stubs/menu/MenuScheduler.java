// Stand-in for appcompat CascadingMenuPopup: only the members this app calls.
package menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/** The cascade of menus on screen, parent first, and the handler that opens submenus on hover. */
public class MenuScheduler {
    public final Handler hoverHandler = new Handler(Looper.getMainLooper());
    public final ArrayList<MenuEntry> showingMenus = new ArrayList<>();
}
