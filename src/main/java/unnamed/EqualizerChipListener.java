/*
 * Reacts to equalizer chip selection in one of two ways, chosen by mode. Mode 0 treats the first
 * checked id as a preset index: it sets that preset on the fragment's controller, shows that
 * preset's band levels in the equalizer view, refreshes the playback controls and marks the chip.
 * Any other mode maps the checked chip to an EqPreset, publishes it to the auto-EQ target flow,
 * stores its name in settings and pushes it into the running player's filter state.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.google.android.material.chip.ChipGroup;
import com.pelvefen.music.activities.equalizer.view.EqualizerView;
import com.pelvefen.music.fragments.equalizer.EqualizerFragment;
import com.pelvefen.music.service.MusicService;

import java.util.List;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EqualizerChipListener implements ChipGroup.OnCheckedStateChangeListener {

    public final int mode;

    public final EqualizerFragment fragment;

    public EqualizerChipListener(EqualizerFragment equalizerFragment, int mode) {
        this.mode = mode;
        this.fragment = equalizerFragment;
    }

    @Override
    public final void onCheckedChanged(ChipGroup group, final List checkedIds) {
        EqualizerFragment safeApp;
        switch (this.mode) {
            case 0:
                safeApp = this.fragment;
                final int indexOfFirst = ((Number)ListUtils.first(checkedIds)).intValue();
                final EqualizerController controller = safeApp.equalizerHandler;
                // eqHandler must be set before any chip event reaches this listener; if it is
                // null, the listener throws.
                if (controller == null) {
                    Intrinsics.throwUninitialized("eqHandler");
                    throw null;
                }
                controller.controller.setPresetIndex(indexOfFirst);
                BindingBase2 unsafeGet2 = safeApp.binding;
                // The fragment's binding must be present, so the event has to arrive while the
                // view exists.
                Intrinsics.checkNotNull(unsafeGet2);
                EqualizerView equalizerView = ((EqualizerBinding)unsafeGet2).equalizerBinding.equalizer;
                final EqualizerController eqState = safeApp.equalizerHandler;
                if (eqState == null) {
                    Intrinsics.throwUninitialized("eqHandler");
                    throw null;
                }
                equalizerView.setBandLevels(eqState.getBandLevels(indexOfFirst));
                final PlaybackQueueControls companion = PlaybackQueueControls.INSTANCE;
                PlaybackQueueControls.refresh();
                final int n = ((Number)ListUtils.first(checkedIds)).intValue();
                safeApp.selectChip(n, false);
                break;
            default:
                safeApp = this.fragment;
                final Integer n2 = (Integer)ListUtils.firstOrNull(checkedIds);
                // An empty selection, with every chip unchecked, ends here and changes nothing.
                if (n2 == null) {
                    return;
                }
                // Ids with no entry in tiltsByChipId are ignored.
                final EqPreset eqPreset = (EqPreset)safeApp.tiltsByChipId.get(n2);
                if (eqPreset == null) {
                    return;
                }
                AutoEqManager autoEq = safeApp.getAutoEq();
                final MutableStateFlow selectedFlow = autoEq.targetFlow;
                selectedFlow.setValue(eqPreset);
                final AppSettings appSettings = (AppSettings) autoEq.settings;
                final String name = eqPreset.name();
                final PrimitivePreference equalize$delegate = appSettings.eqPreset;
                final KProperty settingProperty = AppSettings.PROPERTIES[72];
                // The preset's name is saved, not the chip id, which is only a key into
                // tiltsByChipId.
                equalize$delegate.writeValue(name);
                final MusicService service = PlaybackQueueControls.service;
                // Any link in the chain may be null when there is no service, equalizer or player.
                // Then only the flow and the setting change.
                if (service != null) {
                    final EqualizerController equalizer = service.equalizer;
                    if (equalizer != null) {
                        final FfmpegPlayer pipeline = equalizer.player;
                        if (pipeline != null) {
                            final EqState filter = pipeline.eqState;
                            // The preset is set and the profile is checked under the EqState
                            // monitor, so code that locks the same object sees both together.
                            // apply runs only once a profile exists.
                            synchronized (filter) {
                                filter.preset = eqPreset;
                                if (filter.profile != null) {
                                    filter.apply();
                                }
                            }
                        }
                    }
                }
                break;
        }
    }
}
