package unnamed;

/**
 * Defines a final class holding no state, with only a public no-argument constructor.
 */
public final class EmptyHolder {
    public EmptyHolder() {
    }
}
