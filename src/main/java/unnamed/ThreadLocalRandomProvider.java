/*
 * RandomBase backed by the calling thread's ThreadLocalRandom.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends RandomBase {
    @Override
    public int nextIntBelow(int bound) {
        // bound must be positive, or ThreadLocalRandom throws IllegalArgumentException; results
        // run from 0 to bound - 1.
        return ThreadLocalRandom.current().nextInt(0, bound);
    }

    @Override
    public long nextLongValue() {
        // Results range from 0 up to, but excluding, 300,000,000,000.
        return ThreadLocalRandom.current().nextLong(0L, 300_000_000_000L);
    }

    @Override
    public Random getRandom() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(random, "current(...)");
        return random;
    }
}
