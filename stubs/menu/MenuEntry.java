// Stand-in for appcompat CascadingMenuPopup.CascadingMenuInfo: only the members this app calls.
package menu;

/** One menu shown by a MenuScheduler. */
public class MenuEntry {
    public final MenuBuilder menu;

    public MenuEntry(MenuBuilder menu) {
        this.menu = menu;
    }
}
