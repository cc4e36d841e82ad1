// Stand-in for Material NavigationBarView.OnItemSelectedListener. The app's handler is the bar's
// menu callback (TaggedHolder.onMenuItemSelected), which reads this listener, so it declares no method.
package navigation;

public interface SelectionListener {
}
