// Stand-in for androidx AutoScrollHelper and its ClampedScroller: only the members this app calls.
package androidx.core.widget;

/** The state of an auto-scroll; ListViewAutoScrollHelper holds the list it scrolls. */
public class AutoScrollHelper {
    public final ClampedScroller mScroller = new ClampedScroller();
    public boolean mAnimating;
    public boolean mNeedsReset;
    public boolean mNeedsCancel;

    /** Speed ramp of an auto-scroll: up over mRampUpDuration from mStartTime, down over mEffectiveRampDown after mStopTime. */
    public static class ClampedScroller {
        public long mStartTime = Long.MIN_VALUE;
        public long mStopTime = -1L;
        public long mDeltaTime;
        public float mStopValue;
        public int mRampUpDuration = 500;
        public int mEffectiveRampDown = 500;
        public float mTargetVelocityY;

        /** The ramp's value at a time: 0 to 0.5 while ramping up, then toward 1 after a stop. */
        public float getValueAt(long currentTime) {
            if (currentTime < mStartTime) {
                return 0f;
            }
            if (mStopTime < 0 || currentTime < mStopTime) {
                return 0.5f * constrain((currentTime - mStartTime) / (float) mRampUpDuration);
            }
            return (1 - mStopValue) + mStopValue * constrain((currentTime - mStopTime) / (float) mEffectiveRampDown);
        }

        private static float constrain(float value) {
            return value < 0f ? 0f : Math.min(value, 1f);
        }
    }
}
