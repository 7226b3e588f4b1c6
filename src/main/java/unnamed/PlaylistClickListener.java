/*
 * A single click handler class whose action code decides what a click on the add-to-playlist sheet
 * does. Codes 0 and 1 call expandSheet, and code 0 sets the sheet's saved flag first. Code 2 opens
 * a SongListDialog for a new playlist over a copy of the sheet's songs. Any other code opens the
 * sort dialog, built from the sheet's sort manager.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pelvefen.music.sort.Sort;

import java.util.ArrayList;
import java.util.List;

public final class PlaylistClickListener implements View.OnClickListener {
    public final int action;
    public final AddToPlaylistSheet sheet;

    public PlaylistClickListener(AddToPlaylistSheet addToPlaylistSheet, int i) {
        this.action = i;
        this.sheet = addToPlaylistSheet;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AddToPlaylistSheet addToPlaylistSheet = this.sheet;
                addToPlaylistSheet.saved = true;
                addToPlaylistSheet.expandSheet();
                break;
            case 1:
                this.sheet.expandSheet();
                break;
            case 2:
                AddToPlaylistSheet addToPlaylistSheet2 = this.sheet;
                FragmentActivity activity = addToPlaylistSheet2.requireActivity();
                ArrayList arrayList = addToPlaylistSheet2.songs;
                if (arrayList != null) {
                    // A copy is stashed, so later edits to the sheet's songs list do not reach it.
                    ArrayList copy = new ArrayList(arrayList);
                    SongListDialog anotherDialog = new SongListDialog();
                    Bundle args = new Bundle();
                    // The dialog receives only the key string returned by stashList under
                    // songsKey, not the songs themselves; name is left null.
                    args.putString("songsKey", TransientListStore.stashList(copy));
                    args.putString("name", null);
                    anotherDialog.setArguments(args);
                    anotherDialog.show(activity.getSupportFragmentManager(), "create_playlist");
                    addToPlaylistSheet2.expandSheet();
                    break;
                } else {
                    // A null songs field leads to throwUninitializedPropertyAccessException; the
                    // throw null after it only marks the branch as not returning.
                    Intrinsics.throwUninitializedPropertyAccessException("songs");
                    throw null;
                }
            default:
                AddToPlaylistSheet addToPlaylistSheet3 = this.sheet;
                MainNavigation navigation = FragmentExtensions.homeNavigator(addToPlaylistSheet3);
                // The current sort key and the ascending flag both come from the sheet's sort
                // manager when the click happens.
                Sort sort = addToPlaylistSheet3.getSortManager().sortFor(addToPlaylistSheet3.getSortManager().getCurrent());
                List<Sort> sortMode = SortLists.playlistSorts;
                // Passes the current sort, the allowed playlist sorts, the direction flag and two
                // fixed key strings to the sort dialog.
                navigation.showSortDialog(new SongItem3(sort, sortMode, addToPlaylistSheet3.getSortManager().isAscending(), "key_add_to_playlist_sort_order_0", "key_add_to_playlist_sort_order_asc_0", null));
                break;
        }
    }
}
