// Stand-in for appcompat ToolbarActionBar (also named actionbar.ToolbarMenuHost): only the members this app calls.
package androidx.appcompat.app;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;

/** An action bar drawn by a Toolbar; its options menu is filled by the window callback. */
public class ToolbarActionBar {
    public final ToolbarWidgetWrapper mDecorToolbar;
    public final Window.Callback mWindowCallback;
    private MenuBuilder menu;

    public ToolbarActionBar(Toolbar toolbar, Window.Callback windowCallback) {
        this.mDecorToolbar = new ToolbarWidgetWrapper(toolbar);
        this.mWindowCallback = windowCallback;
    }

    /** The toolbar's options menu, made on first use. */
    public Menu getMenu() {
        if (menu == null) {
            menu = new MenuBuilder(mDecorToolbar.mToolbar.getContext());
        }
        return menu;
    }
}
