/*
 * Click action for a playlist item. Kind 0 opens the playlist in MainActivity, so adapter.activity
 * must be one; any other kind passes the playlist to adapter.listener. Either way it returns Unit.
 */
package unnamed;

import com.pelvefen.music.activities.main.MainActivity;
import kotlin.Unit;

public final class PlaylistAction implements UnaryFunction {
    public final int kind;
    public final PlaylistAdapter adapter;

    public PlaylistAction(PlaylistAdapter playlistAdapter, int i) {
        this.kind = i;
        this.adapter = playlistAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        Playlist3 playlist = (Playlist3) obj;
        switch (this.kind) {
            case 0:
                ((MainActivity) this.adapter.activity).openPlaylist(playlist);
                break;
            default:
                this.adapter.listener.onParcelableReceived(playlist);
                break;
        }
        return Unit.INSTANCE;
    }
}
