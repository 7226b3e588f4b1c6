/*
 * Click handler on the sleep timer fragment, with mode choosing the action: mode 0 flips the fade
 * switch, mode 1 flips the vibrate switch, and any other mode expands the sheet. Flipping goes
 * through setChecked, so the switch's change listeners fire just as they would for a tap.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import androidx.viewbinding.ViewBinding;

import androidx.appcompat.widget.SwitchCompat;

public final class ToggleClickListener implements View.OnClickListener {

    public final int mode;
    public final SleepTimerFragment owner;

    public ToggleClickListener(SleepTimerFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                SleepTimerFragment sheet = owner;

                ViewBinding dialogBindingHolder = sheet.binding;
                NullChecks.checkNotNull(dialogBindingHolder);

                SwitchCompat switchCompat = ((SleepTimerBinding) dialogBindingHolder).fadeSwitch;

                ViewBinding dialogBindingHolder1 = sheet.binding;
                NullChecks.checkNotNull(dialogBindingHolder1);
                // The new state is the inverse of the current one, read from the same switch
                // through the binding.
                switchCompat.setChecked(!((SleepTimerBinding) dialogBindingHolder1).fadeSwitch.isChecked());
                return;
            } case 1: {
                SleepTimerFragment sheet = owner;

                // The binding has to be present, because the switches belong to the fragment's
                // view.
                ViewBinding dialogBindingHolder = sheet.binding;
                NullChecks.checkNotNull(dialogBindingHolder);

                SwitchCompat switchCompat = ((SleepTimerBinding) dialogBindingHolder).vibrateSwitch;

                ViewBinding dialogBindingHolder1 = sheet.binding;
                NullChecks.checkNotNull(dialogBindingHolder1);
                switchCompat.setChecked(!((SleepTimerBinding) dialogBindingHolder1).vibrateSwitch.isChecked());
                return;
            } default: owner.expandSheet();
        }
    }
}
