package unnamed;

/** A playlist pinned to the home screen; equal when the playlists are equal. */
public final class SongSelectionItem implements SelectableItem {
    public final Playlist3 playlist;

    public SongSelectionItem(Playlist3 playlist) {
        this.playlist = playlist;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SongSelectionItem && playlist.equals(((SongSelectionItem) other).playlist);
    }

    @Override
    public int hashCode() {
        return playlist.hashCode();
    }
}
