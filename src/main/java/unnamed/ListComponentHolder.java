/*
 * Builds the dialog's view once in onCreateDialog and reads the starting values from one
 * PlaybackSpeedSettings, which getSettings creates on first use and then keeps. The switch, the
 * preset buttons and the reset get listeners that hold this fragment, and refreshUi redraws the
 * value labels and the pitch controls from the stored values. Because refreshUi reads the binding,
 * it works only after onCreateDialog has assigned it. The finished layout goes into the dialog
 * builder as its custom view.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.pelvefen.music.R;
import com.pelvefen.music.widget.BigBipolarSlider;

import java.util.Locale;

/**
 * The playback speed dialog: a switch that links the pitch to the speed, the speed slider with
 * preset buttons and a reset, and the pitch slider. Values are stored in PlaybackSpeedSettings.
 */
public final class ListComponentHolder extends FragmentBase {
    /**
     * One button is added per entry, in this order; 1.25f is labelled "1.25×" and 0.5f "0.50×".
     */
    private static final float[] PRESETS = {0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f};

    /**
     * Null until onCreateDialog runs; every later read of a view goes through it.
     */
    public BipolarSliderBinding binding;
    private PlaybackSpeedSettings settings;

    /**
     * Built on the first call and then reused, so the dialog setup and every refresh read the same
     * settings object.
     */
    public final PlaybackSpeedSettings getSettings() {
        if (settings == null) {
            settings = new PlaybackSpeedSettings(AppSettings.getInstance(requireContext()));
        }
        return settings;
    }

    @Override
    public Dialog onCreateDialog() {
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.playback_speed_dialog, null, false);
        binding = new BipolarSliderBinding(
                (ConstraintLayout) view,
                view.findViewById(R.id.content_layout),
                (MaterialSwitch) view.findViewById(R.id.enable_switch),
                view.findViewById(R.id.low_slider),
                view.findViewById(R.id.low_label),
                view.findViewById(R.id.slider_row),
                view.findViewById(R.id.high_slider),
                view.findViewById(R.id.high_label),
                view.findViewById(R.id.high_container),
                view.findViewById(R.id.low_value),
                view.findViewById(R.id.low_container),
                view.findViewById(R.id.high_value));
        PlaybackSpeedSettings values = getSettings();
        binding.enableSwitch.setChecked(values.isEnabled());
        binding.enableSwitch.setOnClickListener(new BipolarClickListener(this, 0));
        // The high slider carries the speed and the low slider the pitch; refreshUi labels them
        // the same way round.
        BigBipolarSlider.setValue(binding.highSlider, values.getSpeed());
        BigBipolarSlider.setValue(binding.lowSlider, values.getPitch());
        LinearLayout row = binding.sliderRow;
        for (float preset : PRESETS) {
            Button button = new Button(requireContext());
            button.setText(String.format(Locale.getDefault(), "%.2f×", preset));
            button.setOnClickListener(new SliderPresetClickListener(this, preset));
            // A width of 0 with weight 1 gives each of the six buttons an equal share of the row's
            // width.
            row.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        Button reset = new Button(requireContext());
        reset.setText(R.string.playback_speed_reset);
        reset.setOnClickListener(new BipolarClickListener(this, 1));
        // The reset sits inside the low container, so the alpha that refreshUi sets on that
        // container dims it together with the pitch slider.
        binding.lowContainer.addView(reset);
        // Runs after both sliders are seeded, so the labels, the dimming and the slider's enabled
        // state match the stored values from the start.
        refreshUi();
        DialogBuilder builder = createDialogBuilder();
        DialogParams params = (DialogParams) builder.params;
        params.customView = view;
        params.viewSpacingSpecified = false;
        return builder.create();
    }

    /** Shows the stored values and greys out the pitch slider while the pitch follows the speed. */
    public final void refreshUi() {
        PlaybackSpeedSettings values = getSettings();
        boolean linked = values.isEnabled();
        binding.highValueText.setText(String.format("%.2f×", values.getSpeed()));
        binding.lowValueText.setText(formatValue(values.getPitch()));
        // Linked gives an alpha of 0.4 and a disabled pitch slider; unlinked gives full opacity
        // and an enabled slider.
        binding.lowContainer.setAlpha(linked ? 0.4f : 1.0f);
        binding.lowSlider.setEnabled(!linked);
    }

    /** A pitch shift with its sign and two decimals, such as "+0.25". */
    public static String formatValue(float value) {
        // 0.5f gives "+0.50", -0.25f gives "-0.25" and 0f gives "+0.00"; in a locale with a
        // decimal comma, 0.5f gives "+0,50".
        return String.format(Locale.getDefault(), "%+.2f", value);
    }

    /** The colour at fraction of the way from start to end. */
    public static int interpolateColor(ArgbEvaluator evaluator, float fraction, int start, int end) {
        // The evaluator returns an Integer inside an Object; a fraction of 0 gives start and a
        // fraction of 1 gives end.
        return (Integer) evaluator.evaluate(fraction, start, end);
    }
}
