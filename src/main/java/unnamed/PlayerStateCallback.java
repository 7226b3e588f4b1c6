/*
 * Two-argument callback shared by four screens, where the index fixes both the target's type and
 * the meaning of the arguments. p1 is always a Boolean. Branches 0, 1 and the default treat it as
 * a first-call flag, and branch 2 passes its negation on. Each branch returns Unit.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.pelvefen.music.fragments.player.miniplayer.MiniPlayerFragment;
import com.pelvefen.music.models.Progress;
import com.pelvefen.music.models.TimerState;
import kotlin.Unit;
import kotlin.reflect.KProperty;

/**
 * Index 0 handles sleep timer visibility, 1 the mini player progress and 2 the button updates. Any
 * higher index handles the volume icon.
 */
public final class PlayerStateCallback implements BinaryFunction {

  public final int index;

  public final Object target;

  public PlayerStateCallback(int index, Object target) {
    this.index = index;
    this.target = target;
  }

  @Override // unnamed.BinaryFunction
  public final Object invoke(Object p1, Object p2) {
    switch (this.index) {
      case 0: {
        BasePlayerFragment playerFragment = (BasePlayerFragment) this.target;
        CastApi timerText = playerFragment.timerText;
        CastApi ivSleepTimer = playerFragment.ivSleepTimer;
        boolean isFirstCall = (Boolean) p1;
        TimerState state = (TimerState) p2;
        // The first delivery is shown at once, and later ones animate.
        boolean animate = !isFirstCall;
        // Only STARTED and STOPPED change the views; any other state leaves them as they are.
        if (state == TimerState.STARTED) {
          KProperty[] properties = BasePlayerFragment.delegatedProperties;
          KProperty ivSleepTimerProperty = properties[3];
          ImageView sleepTimerIcon = (ImageView) ivSleepTimer.getValue();
          KProperty timerTextProperty = properties[2];
          DensityUtils.setVisibilityAnimated(sleepTimerIcon, (TextView) timerText.getValue(), true, animate);
        } else if (state == TimerState.STOPPED) {
          KProperty[] properties = BasePlayerFragment.delegatedProperties;
          KProperty timerTextProperty = properties[2];
          TextView timerTextView = (TextView) timerText.getValue();
          KProperty ivSleepTimerProperty = properties[3];
          DensityUtils.setVisibilityAnimated(timerTextView, (ImageView) ivSleepTimer.getValue(), false, animate);
        }
        return Unit.INSTANCE;
      }
      case 1: {
        Controller fragment = (MiniPlayerFragment) this.target;
        boolean isFirstCall = (Boolean) p1;
        Progress progress = (Progress) p2;
        boolean animate = !isFirstCall;
        // A negative total resets the bar to max 0 and progress 0; for example, total -1 gives 0
        // of 0.
        if (progress.getTotal() < 0) {
          BindingBase2 binding = fragment.binding;
          Intrinsics.checkNotNull(binding);
          ((MiniPlayerPagerBinding) binding).progressBar.setMax(0);
          binding = fragment.binding;
          Intrinsics.checkNotNull(binding);
          ((MiniPlayerPagerBinding) binding).progressBar.setProgress(0, animate);
        } else {
          // For example, progress 30000 with total 180000 sets the bar to max 180000 at position
          // 30000.
          int progressPosition = progress.getProgress();
          int total = progress.getTotal();
          BindingBase2 binding = fragment.binding;
          Intrinsics.checkNotNull(binding);
          ((MiniPlayerPagerBinding) binding).progressBar.setMax(total);
          binding = fragment.binding;
          Intrinsics.checkNotNull(binding);
          ((MiniPlayerPagerBinding) binding).progressBar.setProgress(progressPosition, animate);
        }
        return Unit.INSTANCE;
      }
      case 2:
        ((BaseMusicButtonController) this.target).updateButtons(!(Boolean) p1, (Boolean) p2);
        return Unit.INSTANCE;
      default: {
        VolumeBarController volumeConstraint = (VolumeBarController) this.target;
        boolean isFirstCall = (Boolean) p1;
        VolumeInfo volume = (VolumeInfo) p2;
        int currentVolume = volume.currentVolume;
        int maxVolume = volume.maxVolume;
        VolumeControlBinding binding = (VolumeControlBinding) volumeConstraint.owner;
        // Only a ratio of exactly 0 picks FIRST. For example, 0 of 15 gives FIRST and 1 of 15
        // gives LAST. With max 0, 0/0 is NaN and 3/0 is infinity, so both give LAST.
        int[] stateIds = (float) currentVolume / maxVolume == 0.0F ? ItemPosition.FIRST.getStateIds() : ItemPosition.LAST.getStateIds();
        binding.volumeStateIcon.setImageState(stateIds, true);
        // On the first call, the drawable jumps to its new state instead of running the
        // transition.
        if (isFirstCall) {
          binding.volumeStateIcon.jumpDrawablesToCurrentState();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
