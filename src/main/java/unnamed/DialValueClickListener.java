/*
 * Click handler tied to one fixed dial value. It moves the owning fragment's dial to that value
 * and records the value on the fragment. It then briefly scales the timer text up to 1.1 as
 * feedback, and runs a follow-up task when that animation ends.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.pelvefen.music.widget.SleepTimerDialView;

public final class DialValueClickListener implements View.OnClickListener {

    public final SleepTimerFragment owner;
    public final int value;

    public DialValueClickListener(SleepTimerFragment owner, int value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        ViewBinding dialogBindingHolder = owner.binding;
        NullChecks.checkNotNull(dialogBindingHolder);
        SleepTimerDialView dialView = ((SleepTimerBinding) dialogBindingHolder).dialView;
        dialView.setValue(value);

        owner.setDialValue(value);

        // The binding is read again after setDialValue, and if it is null the pulse animation is
        // skipped.
        ViewBinding dialogBindingHolder1 = owner.binding;

        if (dialogBindingHolder1 != null) {
            View dialContainer = ((SleepTimerBinding) dialogBindingHolder1).timerText;

            ViewPropertyAnimator animate = dialContainer.animate();
            animate.scaleX(1.1f)
                .scaleY(1.1f)
                .setDuration(100L)
                .withEndAction(new TaskRunnable2(19, dialContainer))
                .start();
        }
    }
}
