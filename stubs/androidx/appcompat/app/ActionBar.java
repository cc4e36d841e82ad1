// Stand-in for androidx appcompat ActionBar: only the members this app calls.
package androidx.appcompat.app;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/** The action bar over a toolbar. */
public class ActionBar {
    public final Toolbar toolbar;
    public boolean homeAsUp;

    public ActionBar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public void hide() {
        toolbar.setVisibility(View.GONE);
    }

    public void setTitle(CharSequence title) {
        toolbar.setTitle(title);
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        homeAsUp = enabled;
    }
}
