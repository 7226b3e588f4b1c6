package unnamed;

import java.util.Random;

/**
 * The speed and launch-angle ranges of confetti particles and the random source that picks within
 * them. With no maximum the minimum is used as it is.
 */
public final class RandomRange {
    public final Random random;
    public float minSpeed;
    public Float maxSpeed;
    public double minAngle;
    public Double maxAngle;

    public RandomRange(Random random) {
        this.random = random;
    }
}
