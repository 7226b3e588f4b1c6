package unnamed;

/**
 * Empty final class without fields or methods.
 */
public final class Defaults {
}
