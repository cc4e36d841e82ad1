// Stand-in for androidx RecyclerView FastScroller: only the members this app calls.
package scrollbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * The scrollbar's show/hide fade. animationState: 0 hidden, 1 fading in, 2 shown, 3 fading out.
 * The animator's value is the bar's opacity (0..1); alpha follows it (0..255). ActionRunnable
 * case 13 is its hide runnable.
 */
public class FastScrollbar {
    public final ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0f, 1f);
    public int animationState;
    public int alpha = 255;

    public FastScrollbar() {
        fadeAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            /** A cancelled fade leaves the state to whoever cancelled it. */
            @Override
            public void onAnimationEnd(Animator animation) {
                if (canceled) {
                    canceled = false;
                    return;
                }
                animationState = (Float) fadeAnimator.getAnimatedValue() == 0f ? 0 : 2;
            }
        });
        fadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                alpha = (int) (255 * (Float) animation.getAnimatedValue());
            }
        });
    }
}
