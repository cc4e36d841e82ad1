// Stand-in for androidx AutoScrollHelper.ClampedScroller: only the members this app calls.
package widgets;

/** Speed ramp of an auto-scroll: up over rampUpDuration from startTime, down over rampDownDuration after stopTime. */
public class RampScroller {
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long deltaTime;
    public float stopValue;
    public int rampUpDuration = 500;
    public int rampDownDuration = 500;
    public float targetVelocityY;

    /** The ramp's value at a time: 0 to 0.5 while ramping up, then toward 1 after a stop. */
    public float valueAt(long currentTime) {
        if (currentTime < startTime) {
            return 0f;
        }
        if (stopTime < 0 || currentTime < stopTime) {
            return 0.5f * constrain((currentTime - startTime) / (float) rampUpDuration);
        }
        return (1 - stopValue) + stopValue * constrain((currentTime - stopTime) / (float) rampDownDuration);
    }

    private static float constrain(float value) {
        return value < 0f ? 0f : Math.min(value, 1f);
    }
}
