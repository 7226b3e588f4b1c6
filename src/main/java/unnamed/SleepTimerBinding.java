/*
 * Holds the views of one layout under a LinearLayout root: a SleepTimerDialView, an
 * OdometerTextView, two MaterialSwitch controls each inside its own ConstraintLayout, a
 * FlexboxLayout and two TextViews. Nothing here inflates, finds or configures views; the
 * constructor stores them and getRoot returns the root.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.pelvefen.music.widget.OdometerTextView;
import com.pelvefen.music.widget.SleepTimerDialView;
import androidx.viewbinding.ViewBinding;

/**
 * Fields are final and set once, so the binding never switches to other view instances.
 */
public final class SleepTimerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Typed as the custom SleepTimerDialView, so callers reach its own API through this field
     * without a cast.
     */
    @NonNull
    public final SleepTimerDialView dialView;
    @NonNull
    public final OdometerTextView timerText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout timerContainer;
    @NonNull
    public final MaterialSwitch vibrateSwitch;
    @NonNull
    public final ConstraintLayout fadeContainer;
    @NonNull
    public final MaterialSwitch fadeSwitch;
    /**
     * A FlexboxLayout, whose children wrap onto new lines as space runs out.
     */
    @NonNull
    public final FlexboxLayout presetLayout;
    @NonNull
    public final TextView hintText;

    /**
     * Parameters are stored in declaration order. vibrateSwitch and fadeSwitch share a type, as do
     * the two ConstraintLayouts and the two TextViews, so a swap compiles but wires the wrong
     * view. Nulls pass through unchecked.
     */
    public SleepTimerBinding(
            @NonNull LinearLayout rootView,
            @NonNull SleepTimerDialView dialView,
            @NonNull OdometerTextView timerText,
            @NonNull TextView titleText,
            @NonNull ConstraintLayout timerContainer,
            @NonNull MaterialSwitch vibrateSwitch,
            @NonNull ConstraintLayout fadeContainer,
            @NonNull MaterialSwitch fadeSwitch,
            @NonNull FlexboxLayout presetLayout,
            @NonNull TextView hintText) {
        super();
        this.rootView = rootView;
        this.dialView = dialView;
        this.timerText = timerText;
        this.titleText = titleText;
        this.timerContainer = timerContainer;
        this.vibrateSwitch = vibrateSwitch;
        this.fadeContainer = fadeContainer;
        this.fadeSwitch = fadeSwitch;
        this.presetLayout = presetLayout;
        this.hintText = hintText;
    }

    /**
     * Returns the LinearLayout root rather than any inner container.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
