/*
 * Handles clicks on the bipolar slider panel of a ListComponentHolder, with the behavior picked by
 * the mode given at construction. Mode 0 flips the enabled preference and mirrors it on the
 * switch. Any other mode resets the high slider to 1 and the low slider to 0. Both branches write
 * the stored settings first, then update the views, then call refreshUi.
 */
package unnamed;

import android.view.View;

import com.pelvefen.music.widget.BigBipolarSlider;

public final class BipolarClickListener implements View.OnClickListener {

    public final int mode;
    public final ListComponentHolder owner;

    public BipolarClickListener(ListComponentHolder mixerCoordinator, int i) {
        this.mode = i;
        this.owner = mixerCoordinator;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ListComponentHolder mixerCoordinator = this.owner;
                // The new value is the negation of the stored one, so a stored true gives z =
                // false, which is then written and shown on the switch.
                boolean z = !mixerCoordinator.getSettings().isEnabled();
                mixerCoordinator.getSettings().enabledPref.writeValue(Boolean.valueOf(z));
                ((BipolarSliderBinding) mixerCoordinator.binding).enableSwitch.setChecked(z);
                mixerCoordinator.refreshUi();
                break;
            default:
                ListComponentHolder mixerCoordinator2 = this.owner;
                mixerCoordinator2.getSettings().primarySlider.writeValue(Float.valueOf(1.0f));
                mixerCoordinator2.getSettings().secondarySlider.writeValue(Float.valueOf(0.0f));
                // setValue is called statically, with the slider view as its first argument.
                BigBipolarSlider.setValue(((BipolarSliderBinding) mixerCoordinator2.binding).highSlider, 1.0f);
                BigBipolarSlider.setValue(((BipolarSliderBinding) mixerCoordinator2.binding).lowSlider, 0.0f);
                mixerCoordinator2.refreshUi();
                break;
        }
    }
}
