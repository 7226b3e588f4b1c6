package unnamed;

/**
 * A lazy value bound to a section builder and its owner (AlbumViewModel2.artworkData). Kind 1 starts
 * the builder once and gives its live data. Only kind 1 is created; what the owner adds is a guess
 * (nothing reads it), so it is kept only as the owner.
 */
public final class BoundLambda implements Action {
    public final ActionBase2 source;
    public final int kind;
    public final Object owner;

    public BoundLambda(ActionBase2 source, int kind, Object owner) {
        this.source = source;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new IllegalStateException("BoundLambda kind " + kind);
        }
        source.ensureInitialized();
        return source.tempFirst;
    }
}
