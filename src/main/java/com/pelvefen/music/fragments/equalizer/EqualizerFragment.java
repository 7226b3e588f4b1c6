package com.pelvefen.music.fragments.equalizer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.pelvefen.music.App;
import com.pelvefen.music.R;
import com.pelvefen.music.autoeq.AutoEqProfile;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.AppSettings;
import unnamed.AutoEqManager;
import unnamed.BindingBase2;
import unnamed.EqPreset;
import unnamed.EqualizerBinding;
import unnamed.EqualizerChipListener;
import unnamed.EqualizerClickListener;
import unnamed.EqualizerController;
import unnamed.EqualizerHostMarker;
import unnamed.EqualizerJob;
import unnamed.HostActivity;
import unnamed.NamedFloatList;

/**
 * The equalizer screen: preset chips over the band sliders, the AutoEq card with its tilt chips,
 * and buttons to the AutoEq picker and the system effect panel. Its listeners
 * (EqualizerChipListener, EqualizerClickListener, EqualizerRenderAdapter, EqualizerCollector)
 * read and call the members below.
 */
public final class EqualizerFragment extends Fragment {
    /** Band sliders move over -12..12 dB. */
    private static final int BAND_RANGE_DB = 12;

    public BindingBase2 binding;
    public EqualizerController equalizerHandler;
    /** Tilt chip id -> the AutoEq tilt it selects. */
    public final LinkedHashMap<Integer, EqPreset> tiltsByChipId = new LinkedHashMap<>();
    /** Preset chips: the id of a chip is its preset index; the last one is the custom preset. */
    public final ChipGroup.OnCheckedStateChangeListener onCheckedStateChangeListener = new EqualizerChipListener(this, 0);
    public int selectedPreset = -1;

    public static String formatValue(Integer value, String format) {
        return String.format(Locale.getDefault(), format, value);
    }

    public AutoEqManager getAutoEq() {
        return (AutoEqManager) App.instance.component.autoEqManager.get();
    }

    public HostActivity getMessenger() {
        return (HostActivity) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_equalizer, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The service's controller drives the live sessions; without a service the stored
        // settings are edited alone.
        EqualizerController running = EqualizerController.instance;
        equalizerHandler = running != null ? running : new EqualizerController(requireContext());
        EqualizerBinding eq = (EqualizerBinding) binding;
        eq.switchBinding.backButton.setOnClickListener(new EqualizerClickListener(this, 1));
        eq.switchBinding.spectrumIcon.setOnClickListener(new EqualizerClickListener(this, 2));
        eq.autoEqBinding.emptySelectPill.setOnClickListener(new EqualizerClickListener(this, 0));
        eq.autoEqBinding.populatedCard.setOnClickListener(new EqualizerClickListener(this, 0));
        eq.equalizerBinding.equalizer.marker = new EqualizerHostMarker(this);
        bindBands();
        bindCount();
        // The AutoEq card and the tilt chips follow their streams while the view is started.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EqualizerJob(this, null, 2));
    }

    /**
     * Binds the switch, the preset chips and the tilt chips to the stored settings after Android has restored the
     * views' saved state, whose old values would else reach their listeners and be stored as the
     * screen is shown again.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        EqualizerBinding eq = (EqualizerBinding) binding;
        // The switch turns the effects of the playing sessions on and off.
        AppSettings settings = AppSettings.getInstance(requireContext());
        eq.switchBinding.eqToggle.setChecked(settings.isEqualizerEnabled());
        eq.switchBinding.eqToggle.setOnCheckedChangeListener((button, on) -> {
            settings.equalizerEnabled.writeValue(on);
            equalizerHandler.refreshWidget();
        });
        bindPresets();
        bindTilts();
    }

    /** One slider per band of the current band count, at the levels of the selected preset. */
    public void bindBands() {
        EqualizerBinding eq = (EqualizerBinding) binding;
        List<String> labels = new ArrayList<>();
        for (int hz : equalizerHandler.controller.getBandFrequencies()) {
            labels.add(hz < 1000 ? String.valueOf(hz) : hz % 1000 == 0 ? (hz / 1000) + "k" : (hz / 1000f) + "k");
        }
        eq.equalizerBinding.equalizer.setBands(labels, -BAND_RANGE_DB, BAND_RANGE_DB);
        eq.equalizerBinding.equalizer.setBandLevels(equalizerHandler.getBandLevels(equalizerHandler.controller.getPresetIndex()));
    }

    /** A chip per built-in preset and one for the custom levels, the selected one checked. */
    public void bindPresets() {
        ChipGroup chipGroup = ((EqualizerBinding) binding).chipGroup;
        chipGroup.setOnCheckedStateChangeListener(null);
        chipGroup.removeAllViews();
        List presets = equalizerHandler.controller.getPresets();
        for (int i = 0; i <= presets.size(); i++) {
            Chip chip = new Chip(requireContext());
            chip.setId(i);
            chip.setCheckable(true);
            chip.setText(i < presets.size() ? ((NamedFloatList) presets.get(i)).name : getString(R.string.eq_preset_custom));
            chipGroup.addView(chip);
        }
        int index = equalizerHandler.controller.getPresetIndex();
        chipGroup.check(index);
        selectChip(index, false);
        chipGroup.setOnCheckedStateChangeListener(onCheckedStateChangeListener);
    }

    /** Shows the band count the settings hold. */
    public void bindCount() {
        ((EqualizerBinding) binding).textBinding.text.setText(AppSettings.getInstance(requireContext()).getEqBandCount().getTitleRes());
    }

    /** Remembers the selected preset and scrolls its chip into view. */
    public void selectChip(int index, boolean smooth) {
        selectedPreset = index;
        EqualizerBinding eq = (EqualizerBinding) binding;
        View chip = eq.chipGroup.findViewById(index);
        if (chip == null) {
            return;
        }
        if (smooth) {
            eq.chipScroll.smoothScrollTo(chip.getLeft(), 0);
        } else {
            eq.chipScroll.scrollTo(chip.getLeft(), 0);
        }
    }

    /** A tilt chip per EqPreset, recorded in tiltsByChipId. */
    private void bindTilts() {
        ChipGroup tilts = ((EqualizerBinding) binding).autoEqBinding.tiltChipGroup;
        tilts.removeAllViews();
        tiltsByChipId.clear();
        for (EqPreset tilt : EqPreset.values()) {
            Chip chip = new Chip(requireContext());
            chip.setId(View.generateViewId());
            chip.setCheckable(true);
            chip.setText(tilt.getLabelRes());
            tilts.addView(chip);
            tiltsByChipId.put(chip.getId(), tilt);
        }
        tilts.setOnCheckedStateChangeListener(new EqualizerChipListener(this, 1));
    }

    /** The AutoEq card: the empty state without a profile, else the profile's model and brand. */
    public void renderAutoEqCard(AutoEqProfile profile) {
        if (binding == null) {
            return;
        }
        EqualizerBinding eq = (EqualizerBinding) binding;
        eq.autoEqBinding.stateEmpty.setVisibility(profile == null ? View.VISIBLE : View.GONE);
        eq.autoEqBinding.statePopulated.setVisibility(profile == null ? View.GONE : View.VISIBLE);
        if (profile != null) {
            eq.autoEqBinding.populatedModel.setText(profile.model);
            eq.autoEqBinding.typeLabel.setText(profile.brand);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
