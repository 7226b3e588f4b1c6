/*
 * Forwards a switch's checked changes to a callback, but only when they differ from the
 * preference's current value.
 */
package unnamed;

import android.widget.CompoundButton;
import kotlin.jvm.functions.Function1;

public final class PreferenceCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ObservableValue preference;
    public final Function1 callback;

    public PreferenceCheckListener(ObservableValue observableValue, Function1 function1) {
        this.preference = observableValue;
        this.callback = function1;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Skips the callback when the state already matches, so setting the switch to the stored
        // value does not write it back; for example, stored true and checked true does nothing,
        // while stored true and checked false calls back with false.
        if (CommonUtils.areEqual(this.preference.getValue(), Boolean.valueOf(z))) {
            return;
        }
        this.callback.invoke(Boolean.valueOf(z));
    }
}
