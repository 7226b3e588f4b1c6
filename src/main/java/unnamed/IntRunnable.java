package unnamed;

/**
 * FileCopier kind 1's background load (PlaylistDetailViewModelFactory makes that FileCopier from
 * the PlaylistRepository and the PlaylistSongDao). Guess from the owner's parts: reads the song
 * paths stored for the playlist id and posts them as a SuccessState, or an ErrorState2 if the
 * database read fails.
 */
public final class IntRunnable implements Runnable {
    public final FileCopier owner;
    public final int playlistId;

    public IntRunnable(FileCopier owner, int playlistId) {
        this.owner = owner;
        this.playlistId = playlistId;
    }

    @Override
    public void run() {
        ConnectionListener state = (ConnectionListener) this.owner.tempFirst;
        try {
            state.postValue(new SuccessState(((PlaylistSongDao) this.owner.scope).getSongPaths(this.playlistId)));
        } catch (RuntimeException e) {
            state.postValue(new ErrorState2(e));
        }
    }
}
