// Stand-in for androidx FragmentManager: only the members this app calls.
package androidx.fragment.app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;

/**
 * Shows one fragment at a time in the host's container view, the view with id
 * {@code fragment_container} in the host's layout.
 */
public class FragmentManager {
    public final ArrayDeque mLaunchedFragments = new ArrayDeque();
    public final FragmentStore mFragmentStore = new FragmentStore();
    public final Activity host;

    public FragmentManager(Activity host) {
        this.host = host;
    }

    /**
     * Transactions are applied when committed here, so none is ever left
     * pending and there is nothing to run.
     */
    public boolean execPendingActions(boolean allowStateLoss) {
        return false;
    }

    /** Replaces what the container shows with a fresh view of the fragment. */
    void replace(Fragment fragment) {
        int containerId = host.getResources().getIdentifier("fragment_container", "id", host.getPackageName());
        ViewGroup container = host.findViewById(containerId);
        fragment.mHost = host;
        mFragmentStore.addFragment(fragment);
        container.removeAllViews();
        // Only onCreateView is called; androidx also runs onAttach, onCreate and onViewCreated.
        View view = fragment.onCreateView(LayoutInflater.from(host), container, null);
        fragment.mView = view;
        if (view != null) {
            container.addView(view);
        }
    }
}
