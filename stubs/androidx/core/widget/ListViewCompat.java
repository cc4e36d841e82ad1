// Stand-in for androidx ListViewCompat.scrollListBy: only the members this app calls.
package androidx.core.widget;

import android.widget.ListView;

public final class ListViewCompat {
    private ListViewCompat() {
    }

    public static void scrollListBy(ListView listView, int y) {
        listView.scrollListBy(y);
    }
}
