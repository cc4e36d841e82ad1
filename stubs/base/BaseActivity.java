// Stand-in for androidx AppCompatActivity (e.h_2): only the members this app calls.
package base;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

public class BaseActivity extends Activity {
    private ActionBar actionBar;
    private FragmentManager fragmentManager;

    /** setSupportActionBar: the toolbar becomes the action bar and shows the activity's title. */
    public void w(Toolbar toolbar) {
        toolbar.setTitle(getTitle());
        this.actionBar = new ActionBar(toolbar);
    }

    /** getSupportActionBar: null until a toolbar was set. */
    public ActionBar u() {
        return actionBar;
    }

    /** getSupportFragmentManager. */
    public FragmentManager r() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(this);
        }
        return fragmentManager;
    }

    /** The action bar over a toolbar. */
    public static class ActionBar {
        public final Toolbar toolbar;
        public boolean homeAsUp;

        public ActionBar(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** hide. */
        public void y() {
            toolbar.setVisibility(View.GONE);
        }

        /** setTitle. */
        public void e0(CharSequence title) {
            toolbar.setTitle(title);
        }

        /** setDisplayHomeAsUpEnabled. */
        public void b0(boolean enabled) {
            homeAsUp = enabled;
        }
    }
}
