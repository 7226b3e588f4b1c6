package unnamed;

public final class OffsetPath extends AlbumFilterKt {
    public final EdgeShape delegate;
    public final float offset;

    public OffsetPath(EdgeShape delegate, float offset) {
        super(0);
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public boolean isSpecialType() {
        return true;
    }

    // Shifts the position by the offset before handing it to the delegate.
    @Override
    public void addEdge(float length, float position, float fraction, EdgePath edgePath) {
        // Example: offset 4 turns position 10 into 6; length and fraction pass through unchanged.
        this.delegate.addEdge(length, position - this.offset, fraction, edgePath);
    }
}
