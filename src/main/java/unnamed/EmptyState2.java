/*
 * Singleton ApiCallState3 whose text is "Empty"; equality is by type, so any EmptyState2 equals
 * INSTANCE, and the fixed hash stays consistent with that.
 */
package unnamed;

/**
 * Empty state.
 */
public final class EmptyState2 extends ApiCallState3 {
    public static final EmptyState2 INSTANCE;
    
    static {
        INSTANCE = new EmptyState2();
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof EmptyState2);
    }
    
    @Override
    public final int hashCode() {
        return -1437676026;
    }
    
    @Override
    public final String toString() {
        return "Empty";
    }
}
