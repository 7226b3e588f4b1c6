package unnamed;

/**
 * A lazy value bound to a section builder and its owner (AlbumViewModel2.artworkData). Kind 1 is
 * SwitchTask's kind 1 over the owner's album: the album's details, built from the library's songs.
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
        AlbumViewModel2 album = (AlbumViewModel2) owner;
        return new SwitchTask(source, 1, new kotlin.Pair(album.albumName, album.artistName)).invoke();
    }
}
