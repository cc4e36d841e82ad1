// Stand-in for the androidx fragment transaction (BackStackRecord): only the members this app calls.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;

public class BackStackRecord {
    public final FragmentManager manager;
    private Fragment fragment;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    /** The fragment to show in the host's container when committed. */
    public void replace(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The replacement runs on the main thread after the current work (as in androidx, not
     * inside the caller's onCreate). Not on the back stack, so the id is -1.
     */
    public int commitInternal(boolean allowStateLoss) {
        final Fragment shown = fragment;
        if (shown != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    manager.replace(shown);
                }
            });
        }
        return -1;
    }
}
