package unnamed;

public final class FilterMapper {

    public final PlaylistRepository3 source;

    public FilterMapper(PlaylistRepository3 source) {
        this.source = source;
    }

    public static KeyValuePair toFilter(SearchItem2 item) {
        SearchItem2 searchItem = item;
        if (searchItem instanceof Artist3) {
            String name = ((Artist3) searchItem).getName();
            return new KeyValuePair("artist", name);
        }
        if (searchItem instanceof Album2) {
            String name = ((Album2) searchItem).getName();
            String artist = ((Album2) searchItem).getArtist();
            String key = MathUtils.join(name, "\u0000", artist);
            return new KeyValuePair("album", key);
        }
        if (searchItem instanceof Song2) {
            String songId = ((Song2) searchItem).getSongId();
            return new KeyValuePair("song", songId);
        }
        if (searchItem instanceof Playlist4) {
            int playlistId = ((Playlist4) searchItem).getPlaylistId();
            return new KeyValuePair("playlist", String.valueOf(playlistId));
        }
        if (searchItem instanceof Folder) {
            String path = ((Folder) searchItem).getPath();
            return new KeyValuePair("folder", path);
        }
        if (searchItem instanceof Genre2) {
            String name = ((Genre2) searchItem).getName();
            return new KeyValuePair("genre", name);
        }
        throw new NoSuchElementSignal('\0');
    }
}
