// Stand-in for androidx Fragment: only the members this app calls.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.UUID;

public class Fragment {
    /** Identifies the fragment in its manager's registry (results are routed by it). */
    public final String mWho = UUID.randomUUID().toString();
    /** The activity the fragment was first shown in; null before that. */
    public Activity mHost;
    /** The view made by onCreateView the last time the fragment was shown. */
    public View mView;

    /** Makes the fragment's view; the manager attaches it to the container. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Always null here, where androidx inflates the layout id given to the constructor, if
        // any.
        return null;
    }

    /** Transition state, made on first use by ensureAnimationInfo(). */
    public Object mAnimationInfo;

    public Object ensureAnimationInfo() {
        if (mAnimationInfo == null) {
            mAnimationInfo = new Object();
        }
        return mAnimationInfo;
    }

    /** A result for a request this fragment started. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** The host, or null while the fragment was never shown. */
    public Context getContext() {
        return mHost;
    }

    /** The host; throws while the fragment was never shown. */
    public Context requireContext() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return mHost;
    }
}
