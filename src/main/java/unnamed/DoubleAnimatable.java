/*
 * Contract for an animated double that can be set directly, given a target, or animated toward a
 * value, with a velocity kept beside the value.
 */
package unnamed;

public interface DoubleAnimatable {
    /**
     * Jumps to d by setting it with zero velocity.
     */
    static void setValueInstant(DoubleAnimatable doubleAnimatable, double d) {
        doubleAnimatable.setValueAndVelocity(d, 0.0d);
    }

    boolean isRunning();

    void animateTo(double d);

    double getValue();

    void setTarget(double d);

    void setValue(double d);

    void setValueAndVelocity(double d, double d2);
}
