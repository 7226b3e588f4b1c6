/*
 * Item holder built on the binding's root view, which keeps the binding so its cards stay
 * reachable.
 */
package unnamed;

public final class PlaylistCardsWrapper extends ItemHolder2 {
    public final PlaylistCardsHolder binding;

    public PlaylistCardsWrapper(PlaylistCardsHolder playlistCardsHolder) {
        super(playlistCardsHolder.getRoot());
        this.binding = playlistCardsHolder;
    }
}
