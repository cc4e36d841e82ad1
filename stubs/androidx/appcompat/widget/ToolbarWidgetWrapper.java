// Stand-in for appcompat ToolbarWidgetWrapper (ToolbarActionBar.mDecorToolbar): only the members this app calls.
package androidx.appcompat.widget;

public class ToolbarWidgetWrapper {
    public final Toolbar mToolbar;

    public ToolbarWidgetWrapper(Toolbar toolbar) {
        this.mToolbar = toolbar;
    }
}
