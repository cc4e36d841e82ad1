// Stand-in for androidx RecyclerView FastScroller: only the members this app calls.
package androidx.recyclerview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * The scrollbar's show/hide fade. mAnimationState: 0 hidden, 1 fading in, 2 shown, 3 fading out.
 * The animator's value is the bar's opacity (0..1); alpha follows it (0..255). ActionRunnable
 * case 13 is its hide runnable.
 */
public class FastScroller {
    public static final int ANIMATION_STATE_OUT = 0;
    public static final int ANIMATION_STATE_FADING_IN = 1;
    public static final int ANIMATION_STATE_IN = 2;
    public static final int ANIMATION_STATE_FADING_OUT = 3;

    public final ValueAnimator mShowHideAnimator = ValueAnimator.ofFloat(0f, 1f);
    public int mAnimationState = ANIMATION_STATE_OUT;
    public int alpha = 255;

    public FastScroller() {
        mShowHideAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            /** A cancelled fade leaves the state to whoever cancelled it. */
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mCanceled) {
                    mCanceled = false;
                    return;
                }
                mAnimationState = (Float) mShowHideAnimator.getAnimatedValue() == 0f ? ANIMATION_STATE_OUT : ANIMATION_STATE_IN;
            }
        });
        mShowHideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Only stores the alpha; androidx also applies it to the thumb and track drawables
                // and redraws.
                alpha = (int) (255 * (Float) animation.getAnimatedValue());
            }
        });
    }
}
