/*
 * One click listener class serves four player controls, with the index choosing the action: 0 for
 * the bottom controls container, 1 for the timer area, 2 for the overflow button, and anything
 * higher for the lyrics toggle.
 */
package unnamed;

import android.view.View;

import com.pelvefen.music.models.CurrentSong;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.models.TimerState;

public final class ControlClickListener implements View.OnClickListener {

  public final int index;

  public final BasePlayerFragment fragment;

  public ControlClickListener(BasePlayerFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override // android.view.View$OnClickListener
  public final void onClick(View v) {
    int index = this.index;
    BasePlayerFragment fragment = this.fragment;
    switch (index) {
      case 0: {
        // Sets the settings flag to a pair of two true values.
        ChunkState flag = fragment.getSettings().getSleepTimerState().flag;
        Boolean value = Boolean.TRUE;
        flag.setValue(new kotlin.Pair(value, value));
        return;
      }
      case 1: {
        TimerViewModel controller = PlaybackQueueControls.store;
        // Toggle behaviour: a running timer is stopped, and in any other state the dialog for
        // setting a timer is shown.
        if (PlaybackQueueControls.getTimerState() == TimerState.STARTED) {
          SleepTimerActions.stopTimer(fragment.getActivity());
        } else {
          new SleepTimerFragment().show(fragment.getParentFragmentManager(), null);
        }
        return;
      }
      case 2: {
        MainNavigation navigation = FragmentExtensions.homeNavigator(fragment);
        TimerViewModel controller = PlaybackQueueControls.store;
        Song song = PlaybackQueueControls.getCurrentSong();
        // Opens the item menu for the song that is playing now.
        navigation.showMediaItemMenu(new CurrentSong(song));
        return;
      }
      default: {
        ObservableValue state = ((ControlsViewModel) fragment.sleepTimerViewModel.getValue()).state;
        Object value = state.getValue();
        // The state must hold a value or checkNotNull throws; the flipped value is what
        // SleepTimerObserver index 0 shows as activated.
        Intrinsics.checkNotNull(value);
        state.setValue(!(Boolean) value);
        return;
      }
    }
  }
}
