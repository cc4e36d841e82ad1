// Stand-in for appcompat ToolbarActionBar (also named actionbar.ToolbarMenuHost): only the members this app calls.
package appbar;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.view.menu.MenuBuilder;

/** An action bar drawn by a Toolbar; its options menu is filled by the window callback. */
public class ToolbarActionBar {
    public final ToolbarWrapper decorToolbar;
    public final Window.Callback windowCallback;
    private MenuBuilder menu;

    public ToolbarActionBar(Toolbar toolbar, Window.Callback windowCallback) {
        this.decorToolbar = new ToolbarWrapper(toolbar);
        this.windowCallback = windowCallback;
    }

    /** The toolbar's options menu, made on first use. */
    public Menu getMenu() {
        if (menu == null) {
            menu = new MenuBuilder(decorToolbar.toolbar.getContext());
        }
        return menu;
    }
}
