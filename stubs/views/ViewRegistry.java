// Stand-in for androidx ViewCompat's static view map: only the members this app calls.
package views;

import java.util.WeakHashMap;

public final class ViewRegistry {
    /** Per-view state kept without holding the views alive. */
    public static final WeakHashMap viewMap = new WeakHashMap();
}
