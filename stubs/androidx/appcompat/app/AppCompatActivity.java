// Stand-in for androidx AppCompatActivity: only the members this app calls.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {
    private ActionBar actionBar;
    private FragmentManager fragmentManager;

    /** The toolbar becomes the action bar and shows the activity's title. */
    public void setSupportActionBar(Toolbar toolbar) {
        // Null throws here; appcompat accepts a null toolbar.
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
}
