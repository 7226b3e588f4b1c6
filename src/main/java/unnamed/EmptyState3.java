/*
 * Singleton empty case of Resource2, printed by Resource2 as Empty.
 */
package unnamed;

public final class EmptyState3 extends Resource2 {
    public static final EmptyState3 INSTANCE = new EmptyState3();
}
