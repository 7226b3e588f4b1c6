/*
 * Eases a double from a start value to a target over a fixed 650 ms with the standard easing
 * curve. retarget starts a run from the current value, setTarget advances it by a frame time in
 * seconds, setValue jumps with no animation, and animateTo shifts start, target and current value
 * by the same offset.
 */
package unnamed;

public final class InterpolatedValue implements DoubleAnimatable {
    public double startValue;
    public double targetValue;
    public double elapsedMs;
    public boolean running;
    public double value;

    @Override
    public double getValue() {
        return value;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setValue(double newValue) {
        startValue = newValue;
        targetValue = newValue;
        value = newValue;
        elapsedMs = 0.0;
        running = false;
    }

    @Override
    public void setTarget(double deltaTime) {
        if (!running) return;

        // deltaTime is in seconds; for example 0.016 adds 16 ms.
        elapsedMs = deltaTime * 1000.0 + elapsedMs;
        // At or past 650 ms the value snaps to the target and the run stops.
        if (elapsedMs >= 650.0) {
            startValue = value = targetValue;
            running = false;
            return;
        }

        float t = Easings.STANDARD_EASING.getInterpolation((float)(elapsedMs / 650.0));
        // Example: start 0, target 100, eased t 0.5 gives value 50.
        value = (targetValue - startValue) * t + startValue;
    }

    @Override
    public void animateTo(double delta) {
        if (delta == 0.0) return;

        startValue += delta;
        targetValue += delta;
        value += delta;
    }

    @Override
    public void retarget(double target, double animDuration) {
        // A target equal to the current target leaves a running animation untouched and does not
        // restart its timer.
        if (target == targetValue) return;

        startValue = value;
        targetValue = target;
        elapsedMs = 0.0;
        running = true;
    }
}
