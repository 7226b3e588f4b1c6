/*
 * Adapts EqualizerFragment render callbacks to a Kotlin flow collector, with the path chosen by
 * kind. Kind 0 passes each collected AutoEqProfile to renderAutoEqCard. Any other kind treats
 * items as a tilt preset: it checks the matching chip in the AutoEQ card's tilt chip group and
 * refreshes the curve. getKey returns a ReflectionKey naming the fragment method, and equals and
 * hashCode both delegate to that key.
 */
package unnamed;

import com.google.android.material.chip.ChipGroup;
import com.pelvefen.music.autoeq.AutoEqProfile;
import com.pelvefen.music.fragments.equalizer.EqualizerFragment;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Function;

public final class EqualizerRenderAdapter implements FlowCollector, KeyHolder {
    /**
     * 0 selects the AutoEQ profile path; every other value selects the tilt path in each switch.
     */
    public final int kind;
    public final EqualizerFragment original;

    public EqualizerRenderAdapter(EqualizerFragment equalizerFragment, int i) {
        this.kind = i;
        this.original = equalizerFragment;
    }

    @Override
    public final Function getKey() {
        // Each key pairs the fragment with the name and signature of the method this adapter
        // stands for.
        switch (this.kind) {
            case 0:
                return new ReflectionKey(this.original, EqualizerFragment.class, "renderAutoEqCard", "renderAutoEqCard(Lcom/pelvefen/music/autoeq/AutoEqProfile;)V");
            default:
                return new ReflectionKey(this.original, EqualizerFragment.class, "renderTiltSelection", "renderTiltSelection(Lcom/pelvefen/music/autoeq/ToneTilt;)V");
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Map.Entry entry;
        switch (this.kind) {
            case 0:
                AutoEqProfile autoEqProfile = (AutoEqProfile) obj;
                this.original.renderAutoEqCard(autoEqProfile);
                return Unit.INSTANCE;
            default:
                // Checks the chip mapped to the collected tilt and refreshes the AutoEQ card with it
                EqPreset eqPreset = (EqPreset) obj;
                BindingBase2 binding = this.original.binding;
                Intrinsics.checkNotNull(binding);
                ChipGroup chipGroup = ((EqualizerBinding) binding).autoEqBinding.tiltChipGroup;
                // Linear search for the first entry whose value is the very same preset object
                // (==). With entries idA to P1 and idB to P2, emitting P2 stops at idB; if nothing
                // matches, entry stays null.
                Iterator it = this.original.tiltsByChipId.entrySet().iterator();
                while (true) {
                    if (it.hasNext()) {
                        entry = (Map.Entry) it.next();
                        if (entry.getValue() == eqPreset) {
                            break;
                        }
                    } else {
                        entry = null;
                        break;
                    }
                }
                Map.Entry entry2 = entry;
                // When no chip maps to the preset, no chip is checked and the curve is left
                // untouched.
                if (entry2 != null) {
                    int intValue = ((Number) entry2.getKey()).intValue();
                    if (chipGroup.getCheckedChipId() != intValue) {
                        // Listeners are notified only when the chip exists and its state
                        // actually changes.
                        chipGroup.check(intValue);
                    }
                    // The curve is given the current value of the profile state together with the
                    // new preset, so both selections are redrawn at once.
                    BindingBase2 currentBinding = this.original.binding;
                    Intrinsics.checkNotNull(currentBinding);
                    ((EqualizerBinding) currentBinding).autoEqBinding.autoEqCurve.updateSelection((AutoEqProfile) this.original.getAutoEq().getProfileState().getValue(), eqPreset);
                }
                // Both paths return Unit.INSTANCE directly, so emit never suspends.
                return Unit.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // Both branches accept any object that is both a FlowCollector and a KeyHolder
                // with an equal key.
                return (obj instanceof FlowCollector) && (obj instanceof KeyHolder) && getKey().equals(((KeyHolder) obj).getKey());
            default:
                return (obj instanceof FlowCollector) && (obj instanceof KeyHolder) && getKey().equals(((KeyHolder) obj).getKey());
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                // Hashing uses the same key as equals, so equal adapters produce equal hash codes.
                return getKey().hashCode();
            default:
                return getKey().hashCode();
        }
    }
}
