// Stand-in for the androidx fragment animation-end runnable's data: only the members this app calls.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

/** A view leaving container b after its exit animation; d is the effect to mark complete then. */
public class e_2 {
    public final ViewGroup b;
    public final View c;
    public final Effect d;

    public e_2(ViewGroup container, View view, Effect effect) {
        this.b = container;
        this.c = view;
        this.d = effect;
    }

    /** A special effect (animation) of a fragment operation. */
    public static class Effect {
        public boolean completed;

        /** completeSpecialEffect. */
        public void d() {
            completed = true;
        }
    }
}
