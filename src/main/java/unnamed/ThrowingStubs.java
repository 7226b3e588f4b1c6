/*
 * Two static helpers that each throw NullPointerException, since throw null does so, and never
 * return normally.
 */
package unnamed;

public abstract class ThrowingStubs {
    public static void unreachable() { throw null; }
    public static void unsupported() { throw null; }
}
