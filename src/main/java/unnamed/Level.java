package unnamed;

/**
 * A low or high setting.
 */
public enum Level {
    LOW,
    HIGH
}
