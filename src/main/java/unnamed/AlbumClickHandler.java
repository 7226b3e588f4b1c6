/*
 * Turns an album tap into an action chosen by caseIndex: case 0 hands the album to the adapter's
 * listener, and any other case opens it in MainActivity. Both paths return Unit.
 */
package unnamed;

import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.models.Album;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlbumClickHandler implements Function1 {
    public final int caseIndex;
    public final AlbumListAdapter parent;

    public AlbumClickHandler(AlbumListAdapter albumListAdapter, int i) {
        this.caseIndex = i;
        this.parent = albumListAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        Album album = (Album) obj;
        switch (i) {
            case 0:
                this.parent.listener.onParcelableReceived(album);
                return Unit.INSTANCE;
            default:
                // While any rows are selected, a row tap does nothing here, so it cannot navigate
                // away in the middle of a selection.
                if (this.parent.getSelectedItems().isEmpty()) {
                    ((MainActivity) this.parent.activity).openAlbum(album);
                }
                return Unit.INSTANCE;
        }
    }
}
