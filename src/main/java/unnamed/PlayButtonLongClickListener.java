/*
 * Long-press handler with two roles. Index 0, with a BasePlayerFragment as target, asks the
 * activity view model to edit the current song on the lyrics screen and reports the press as
 * consumed. Any other index forwards the long press to a PlayButtonParent target and returns its
 * result.
 */
package unnamed;

import android.view.View;

import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivityViewModel;
import com.pelvefen.music.widget.PlayButtonParent;

public final class PlayButtonLongClickListener implements View.OnLongClickListener {

  public final int index;

  public final Object target;

  public PlayButtonLongClickListener(int index, Object target) {
    this.index = index;
    this.target = target;
  }

  @Override // android.view.View$OnLongClickListener
  public final boolean onLongClick(View v) {
    int index = this.index;
    Object target = this.target;
    switch (index) {
      case 0: {
        MainActivityViewModel viewModel = (MainActivityViewModel) ((BasePlayerFragment) target).mainActivityViewModel.getValue();
        TimerViewModel controller = PlaybackQueueControls.store;
        viewModel.editSong(PlaybackQueueControls.getCurrentSong(), R.id.edit_lyrics);
        return true;
      }
      default: {
        // Any index other than 0 needs a PlayButtonParent target, or the cast throws.
        View button = (PlayButtonParent) target;
        int tagKey = PlayButtonParent.tagKey;
        return button.performLongClick();
      }
    }
  }
}
