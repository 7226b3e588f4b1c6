/*
 * Function object that, when invoked, pushes an InlineRangeSlider row's state into its slider view
 * and label through ArtworkUtils.bindRangeSlider. The invoke argument is ignored and Unit is
 * returned, so it fits where a one-argument Kotlin function is expected.
 */
package unnamed;

import android.widget.TextView;

import com.pelvefen.music.widget.preference.InlineRangeSliderView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InlineRangeSliderBinder implements Function1 {
    public final int kind;
    public final InlineRangeSlider row;
    public final InlineRangeSliderView sliderView;
    public final TextView label;

    public InlineRangeSliderBinder(InlineRangeSlider inlineRangeSlider, InlineRangeSliderView inlineRangeSliderView, TextView textView, int i) {
        this.kind = i;
        this.row = inlineRangeSlider;
        this.sliderView = inlineRangeSliderView;
        this.label = textView;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches make the same call, so kind does not change behavior.
        switch (this.kind) {
            case 0:
                ArtworkUtils.bindRangeSlider(this.row, this.sliderView, this.label);
                break;
            default:
                ArtworkUtils.bindRangeSlider(this.row, this.sliderView, this.label);
                break;
        }
        return Unit.INSTANCE;
    }
}
