/*
 * Sets the primary slider to a fixed preset when its view is clicked. The preference is written
 * first, then the high slider view is moved to the same value, then the UI is refreshed. The low
 * slider and the secondary value are left unchanged.
 */
package unnamed;

import android.view.View;

import com.pelvefen.music.widget.BigBipolarSlider;

public final class SliderPresetClickListener implements View.OnClickListener {

    public final ListComponentHolder owner;
    public final float presetValue;

    public SliderPresetClickListener(ListComponentHolder mixerCoordinator, float presetValue) {
        this.owner = mixerCoordinator;
        this.presetValue = presetValue;
    }

    @Override
    public final void onClick(View view) {
        ListComponentHolder mixerCoordinator = this.owner;
        mixerCoordinator.getSettings().primarySlider.writeValue(Float.valueOf(this.presetValue));
        BigBipolarSlider.setValue(((BipolarSliderBinding) mixerCoordinator.binding).highSlider, this.presetValue);
        mixerCoordinator.refreshUi();
    }
}
