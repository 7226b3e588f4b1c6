/*
 * Abstract binding for the equalizer screen. It holds final references to a chip group, a vertical
 * and a horizontal scroll view, and five nested bindings for included sub-layouts. A subclass
 * constructor supplies each of these after it has located them in the inflated view tree. The base
 * class receives the constructor's first argument, the root view and the constant 5.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import com.google.android.material.chip.ChipGroup;

public abstract class EqualizerBinding extends BindingBase2 {

    public final ChipGroup chipGroup;

    public final AutoEqBaseBinding autoEqBinding;

    public final SingleLayoutBinding singleLayoutBinding;

    public final AbstractEqualizerBinding equalizerBinding;

    public final AbstractTextBinding textBinding;

    public final AbstractSwitchBinding switchBinding;

    public final ScrollView scrollView;

    public final HorizontalScrollView chipScroll;

    /**
     * Stores each argument unchanged. Null checks on the nested bindings, and the choice of which
     * view fills which field, are left to the subclass.
     */
    public EqualizerBinding(EmptyMarker5 emptyMarker5, View view, ChipGroup chipGroup, AutoEqBaseBinding autoEqBinding, SingleLayoutBinding singleLayoutBinding, AbstractEqualizerBinding equalizerBinding, AbstractTextBinding textBinding, AbstractSwitchBinding switchBinding, ScrollView scrollView, HorizontalScrollView horizontalScrollView) {
        super(emptyMarker5, view, 5);
        this.chipGroup = chipGroup;
        this.autoEqBinding = autoEqBinding;
        this.singleLayoutBinding = singleLayoutBinding;
        this.equalizerBinding = equalizerBinding;
        this.textBinding = textBinding;
        this.switchBinding = switchBinding;
        this.scrollView = scrollView;
        this.chipScroll = horizontalScrollView;
    }
}
