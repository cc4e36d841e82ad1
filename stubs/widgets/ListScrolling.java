// Stand-in for androidx ListViewCompat.scrollListBy: only the members this app calls.
package widgets;

import android.widget.ListView;

public final class ListScrolling {
    private ListScrolling() {
    }

    public static void scrollBy(ListView listView, int y) {
        listView.scrollListBy(y);
    }
}
