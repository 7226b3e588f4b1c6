package unnamed;

/**
 * A damped spring pulling a value toward finalPosition: step advances a position and velocity by
 * a time in milliseconds with the exact solution of the spring's motion (under-, critically or
 * over-damped by dampingRatio, at the natural frequency sqrt(stiffness)). The animation is done
 * once the speed is under velocityThreshold and the distance under positionThreshold, both set
 * for values that change visibly by 0.002 (alpha and scale).
 */
public final class SpringForce {
    public double finalPosition;
    public double positionThreshold = 0.002 * 0.75;
    public double velocityThreshold = 0.002 * 0.75 * 62.5;
    private double dampingRatio = 0.5;
    private double stiffness = 1500.0;

    public float getDampingRatio() {
        return (float) dampingRatio;
    }

    public void setDampingRatio(float dampingRatio) {
        if (dampingRatio < 0.0f) {
            throw new IllegalArgumentException("Damping ratio must be non-negative");
        }
        this.dampingRatio = dampingRatio;
    }

    public float getStiffness() {
        return (float) stiffness;
    }

    public void setStiffness(float stiffness) {
        if (stiffness <= 0.0f) {
            throw new IllegalArgumentException("Spring stiffness constant must be positive.");
        }
        this.stiffness = stiffness;
    }

    /** The position (originX) and velocity (originY) deltaMs after the given state. */
    public AnchorPoint step(double position, double velocity, long deltaMs) {
        double t = deltaMs / 1000.0;
        double x0 = position - finalPosition;
        double w = Math.sqrt(stiffness);
        double z = dampingRatio;
        double x;
        double v;
        if (z > 1.0) {
            double root = Math.sqrt(z * z - 1.0);
            double r1 = -w * (z - root);
            double r2 = -w * (z + root);
            double c2 = (x0 * r1 - velocity) / (r1 - r2);
            double c1 = x0 - c2;
            x = c1 * Math.exp(r1 * t) + c2 * Math.exp(r2 * t);
            v = c1 * r1 * Math.exp(r1 * t) + c2 * r2 * Math.exp(r2 * t);
        } else if (z == 1.0) {
            double c1 = x0;
            double c2 = velocity + w * x0;
            double decay = Math.exp(-w * t);
            x = (c1 + c2 * t) * decay;
            v = (c2 - w * (c1 + c2 * t)) * decay;
        } else {
            double wd = w * Math.sqrt(1.0 - z * z);
            double cosC = x0;
            double sinC = (z * w * x0 + velocity) / wd;
            double decay = Math.exp(-z * w * t);
            double cos = Math.cos(wd * t);
            double sin = Math.sin(wd * t);
            x = decay * (cosC * cos + sinC * sin);
            v = -z * w * x + decay * (-wd * cosC * sin + wd * sinC * cos);
        }
        return new AnchorPoint((float) (x + finalPosition), (float) v);
    }
}
