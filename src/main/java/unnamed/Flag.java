package unnamed;

/**
 * Mutable boolean shared between a creator and the lambdas or listeners it hands out. Each user
 * names the one field it needs: a drag listener keeps value (dragging), an animator listener
 * cancelled, a distinct-value writer initial.
 */
public final class Flag {
    public boolean value;
    public boolean cancelled;
    public boolean initial;
}
