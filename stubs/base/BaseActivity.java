// Stand-in for androidx AppCompatActivity: only the members this app calls.
package base;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

public class BaseActivity extends Activity {
    private ActionBar actionBar;
    private FragmentManager fragmentManager;

    /** The toolbar becomes the action bar and shows the activity's title. */
    public void setSupportActionBar(Toolbar toolbar) {
        toolbar.setTitle(getTitle());
        this.actionBar = new ActionBar(toolbar);
    }

    /** Null until a toolbar was set. */
    public ActionBar getSupportActionBar() {
        return actionBar;
    }

    public FragmentManager getSupportFragmentManager() {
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
}
