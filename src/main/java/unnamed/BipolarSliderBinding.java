/*
 * Groups the views of one layout into a single object: a ConstraintLayout root with a
 * MaterialSwitch, a LinearLayout row holding two BigBipolarSlider controls, and for each slider a
 * label TextView and a value TextView inside its own ConstraintLayout container. The class does no
 * inflation and no view lookup. It keeps what its constructor receives and hands back the root.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.pelvefen.music.widget.BigBipolarSlider;
import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set once, so a binding always refers to the same view instances; a
 * freshly inflated layout needs a new binding.
 */
public final class BipolarSliderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final MaterialSwitch enableSwitch;
    @NonNull
    public final BigBipolarSlider lowSlider;
    @NonNull
    public final TextView lowLabel;
    @NonNull
    public final LinearLayout sliderRow;
    @NonNull
    public final BigBipolarSlider highSlider;
    @NonNull
    public final TextView highLabel;
    @NonNull
    public final ConstraintLayout highContainer;
    @NonNull
    public final TextView lowValueText;
    @NonNull
    public final ConstraintLayout lowContainer;
    @NonNull
    public final TextView highValueText;

    public BipolarSliderBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull MaterialSwitch enableSwitch,
            @NonNull BigBipolarSlider lowSlider,
            @NonNull TextView lowLabel,
            @NonNull LinearLayout sliderRow,
            @NonNull BigBipolarSlider highSlider,
            @NonNull TextView highLabel,
            @NonNull ConstraintLayout highContainer,
            @NonNull TextView lowValueText,
            @NonNull ConstraintLayout lowContainer,
            @NonNull TextView highValueText) {
        super();
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.enableSwitch = enableSwitch;
        this.lowSlider = lowSlider;
        this.lowLabel = lowLabel;
        this.sliderRow = sliderRow;
        this.highSlider = highSlider;
        this.highLabel = highLabel;
        this.highContainer = highContainer;
        this.lowValueText = lowValueText;
        this.lowContainer = lowContainer;
        this.highValueText = highValueText;
    }

    /**
     * Returns the outermost rootView, not contentLayout, which is a separate inner view.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
