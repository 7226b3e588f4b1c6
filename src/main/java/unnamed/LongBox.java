package unnamed;

/**
 * Mutable long shared between a creator and the runnables it posts, such as the delay before the
 * next repeated press.
 */
public final class LongBox {
    public long value;
}
