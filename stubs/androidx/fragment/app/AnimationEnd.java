// Stand-in for the data of the androidx fragment animation-end runnable: only the members this app calls.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

/** A view leaving its container after its exit animation, and the effect to mark complete then. */
public class AnimationEnd {
    public final ViewGroup container;
    public final View viewToAnimate;
    public final SpecialEffectsInfo animationInfo;

    public AnimationEnd(ViewGroup container, View viewToAnimate, SpecialEffectsInfo animationInfo) {
        this.container = container;
        this.viewToAnimate = viewToAnimate;
        this.animationInfo = animationInfo;
    }

    /** A special effect (animation) of a fragment operation. */
    public static class SpecialEffectsInfo {
        public boolean completed;

        public void completeSpecialEffect() {
            completed = true;
        }
    }
}
