package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

/** Opens the menu's add-to-playlist sheet. */
public final class AppBarHider {
    private AppBarHider() {
    }

    /**
     * Shows AddToPlaylistSheet for songs; the list reaches it through TransientListStore under the
     * "songsKey" argument, as the sheet reads it.
     */
    public static void addToPlaylist(FragmentActivity host, ArrayList songs) {
        AddToPlaylistSheet sheet = new AddToPlaylistSheet();
        Bundle args = new Bundle();
        args.putString("songsKey", TransientListStore.stashList(songs));
        sheet.setArguments(args);
        sheet.show(host.getSupportFragmentManager(), "add_to_playlist");
    }
}
