package unnamed;

import kotlinx.coroutines.flow.internal.SafeCollector;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvefen.music.fragments.player.miniplayer.MiniPlayerFragment;
import com.pelvefen.music.models.Progress;
import com.pelvefen.music.models.TimerState;
import kotlin.Unit;
import kotlinx.coroutines.ChildHandle;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.Job;

/**
 * Index 0 handles sleep timer visibility, 1 the mini player progress, 2 the button updates, and 3
 * the coroutine context check. Any higher index handles the volume icon.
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
        // The first delivery is applied without animation, and later ones animate.
        boolean animate = !isFirstCall;
        // Only STARTED and STOPPED change the views. Any other state leaves them as they are.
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
        // A negative total means the length is unknown, so the bar is reset to max 0 and progress
        // 0.
        if (progress.getTotal() < 0) {
          ViewBindingBase binding = fragment.binding;
          Intrinsics.checkNotNull(binding);
          ((ProgressBinding) binding).progressBar.setMax(0);
          binding = fragment.binding;
          Intrinsics.checkNotNull(binding);
          ((ProgressBinding) binding).progressBar.setProgress(0, animate);
        } else {
          int progressPosition = progress.getProgress();
          int total = progress.getTotal();
          ViewBindingBase binding = fragment.binding;
          Intrinsics.checkNotNull(binding);
          ((ProgressBinding) binding).progressBar.setMax(total);
          binding = fragment.binding;
          Intrinsics.checkNotNull(binding);
          ((ProgressBinding) binding).progressBar.setProgress(progressPosition, animate);
        }
        return Unit.INSTANCE;
      }
      case 2:
        ((BaseMusicButtonController) this.target).updateButtons(!(Boolean) p1, (Boolean) p2);
        return Unit.INSTANCE;
      case 3: {
        SafeCollector collector = (SafeCollector) this.target;
        int count = (Integer) p1;
        Element element = (Element) p2;
        Key key = element.getKey();
        Element collectorContext = collector.collectorMap.get(key);
        // Folds over context elements. The count rises for each element equal to the collector's
        // own, and any other non-job element sets it to Integer.MIN_VALUE, which stays negative
        // through later increments.
        if (key == Job.Key) {
          Job parent = (Job) collectorContext;
          Job job = (Job) element;
          // climb out of scope coroutines until the collecting job (or a foreign one) is reached
          while (true) {
            Job next = null;
            // A chain that ends in null only matches a null parent. Otherwise the check below
            // throws.
            if (job == null) {
              job = null;
              break;
            }
            if (job == parent || !(job instanceof DirectContinuation)) {
              break;
            }
            DirectContinuation continuation = (DirectContinuation) job;
            ChildHandle handle = (ChildHandle) CancellableJob.jobs.get(continuation);
            if (handle != null) {
              next = handle.getParent();
            }
            job = next;
          }
          if (job != parent) {
            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                + job + ", expected child of " + parent
                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                .toString());
          }
          // A job element counts only when the collector had a job too. When both are null, the
          // check passes without an increment.
          if (parent != null) {
            count++;
          }
        } else if (element != collectorContext) {
          count = Integer.MIN_VALUE;
        } else {
          count++;
        }
        return count;
      }
      default: {
        CastApi volumeConstraint = (CastApi) this.target;
        boolean isFirstCall = (Boolean) p1;
        VolumeInfo volume = (VolumeInfo) p2;
        int currentVolume = volume.currentVolume;
        int maxVolume = volume.maxVolume;
        VolumeControlBinding binding = (VolumeControlBinding) volumeConstraint.owner;
        // Only a volume of exactly zero picks FIRST. With maxVolume 0, 0/0 gives NaN and 3/0 gives
        // Infinity in float, and both pick LAST.
        int[] stateIds = (float) currentVolume / maxVolume == 0.0F ? ItemPosition.FIRST.getStateIds() : ItemPosition.LAST.getStateIds();
        binding.volumeIcon.setImageState(stateIds, true);
        if (isFirstCall) {
          // On the first call the drawable jumps straight to the new state, so no transition
          // plays.
          binding.volumeIcon.jumpDrawablesToCurrentState();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
