package unnamed;

/**
 * A mutable int shared by reference: a running count for the collectors that number or skip
 * values, or a result that a task writes for its caller to read.
 */
public final class IntHolder {
    public int count;
    public int value;
}
