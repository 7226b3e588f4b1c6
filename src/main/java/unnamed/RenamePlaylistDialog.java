package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/** Opens the menu's rename-playlist dialog. */
public final class RenamePlaylistDialog {
    private RenamePlaylistDialog() {
    }

    /**
     * Shows RenamePlaylistDialogFragment for playlist, with the "playlistId" and "playlistName"
     * arguments it reads.
     */
    public static void showRenameDialog(FragmentActivity host, Playlist3 playlist) {
        RenamePlaylistDialogFragment dialog = new RenamePlaylistDialogFragment();
        Bundle args = new Bundle();
        args.putInt("playlistId", playlist.id);
        args.putString("playlistName", playlist.name);
        dialog.setArguments(args);
        dialog.show(host.getSupportFragmentManager(), "rename_playlist");
    }
}
