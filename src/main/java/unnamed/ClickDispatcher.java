/*
 * Shared click listener whose type code picks one of seven actions and the class the target is
 * cast to. The actions are toggling the navigation drawer, re-clicking a search bar or play
 * button, expanding the player or scrolling its queue, expanding the bottom controls, and playing
 * a tapped song from its list. Codes 0 to 5 are explicit; any other value is handled as a song row
 * tap.
 */
package unnamed;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.fragments.player.bottomcontrols.PlayerBottomControlsFragment;
import com.pelvefen.music.fragments.player.miniplayer.MiniPlayerFragment;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.widget.PlayButtonParent;
import com.pelvefen.music.widget.expandablesearchbar.ExpandableSearchBar;

import java.util.List;

public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ClickDispatcher(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    public final void onClick(View view) {
        SectionAdapter sectionAdapter;
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                NavigationDrawerController navigationDrawerController = (NavigationDrawerController) obj;
                DrawerLayout drawerLayout = navigationDrawerController.drawerHolder.drawerLayout;
                // Passes the drawer's open state at the start edge (8388611 is Gravity.START) to
                // toggleDrawer.
                navigationDrawerController.toggleDrawer(drawerLayout.isDrawerOpen(8388611));
                return;
            case 1:
                View view2 = (ExpandableSearchBar) obj;
                int i2 = ExpandableSearchBar.classInit;
                // Re-dispatches the click on the search bar itself, so its own click handling
                // runs.
                view2.performClick();
                return;
            case 2:
                MainActivity mainActivity = ((MiniPlayerFragment) obj).getMainActivity();
                // In any panel state other than 3, the tap asks the view model to expand the
                // player; only in state 3 does it scroll the queue to the current song.
                if (mainActivity.getPlayerPanel().getState() != 3) {
                    mainActivity.getMainViewModel().expandPlayerRequest.setValue(Boolean.TRUE);
                    return;
                }
                QueueSheetController queueSheetController = mainActivity.queueController;
                if (queueSheetController != null) {
                    queueSheetController.scrollToCurrent(true);
                    return;
                } else {
                    // queueController is a late-initialised property: reading it before it is
                    // assigned throws rather than yielding null.
                    Intrinsics.throwUninitializedPropertyAccessException("queueController");
                    throw null;
                }
            case 3:
                View view3 = (PlayButtonParent) obj;
                int i3 = PlayButtonParent.classInit;
                view3.callOnClick();
                return;
            case 4:
                int i4 = PlayerBottomControlsFragment.classInit;
                MathUtils2.getController((PlayerBottomControlsFragment) obj).setExpanded(true);
                return;
            case 5:
                ((QueueSheetController) obj).scrollToCurrent(true);
                return;
            default:
                // The target is a row holder. Rows with no Song, rows bound to an adapter other
                // than SongAdapter, and adapters with no item list are all ignored.
                PlayableItem playableItem = (PlayableItem) obj;
                Song song = (Song) SectionAdapter.getItem(playableItem);
                if (song != null) {
                    ItemSource itemSource = (ItemSource) playableItem.getBindingAdapter();
                    if (itemSource instanceof SongAdapter) {
                        sectionAdapter = (SongAdapter) itemSource;
                    } else {
                        sectionAdapter = null;
                    }
                    if (sectionAdapter != null) {
                        List list = sectionAdapter.items;
                        if (list != null) {
                            TimerViewModel timerViewModel = PlaybackQueueControls.store;
                            // Plays the adapter's whole list from the tapped song. indexOf returns
                            // the first equal element, so with duplicates playback starts at the
                            // earliest copy.
                            PlaybackQueueControls.playSongs(list, list.indexOf(song), true);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
