// Stand-in for appcompat ToolbarWidgetWrapper (ToolbarActionBar.decorToolbar): only the members this app calls.
package appbar;

import androidx.appcompat.widget.Toolbar;

public class ToolbarWrapper {
    public final Toolbar toolbar;

    public ToolbarWrapper(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
