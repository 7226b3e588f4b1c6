/*
 * Function object that renders an InlineSlider row into its views: the icon, row container, title,
 * slider, footer and tick labels are captured at construction and handed to
 * ArtworkUtils.bindSliderRow whenever it is invoked. The invoke argument is ignored and Unit is
 * returned, so it can be registered as a one-argument Kotlin callback.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvefen.music.widget.preference.InlineSliderView;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InlineSliderBinder implements Function1 {
    public final int kind;
    public final InlineSlider row;
    public final ImageView iconView;
    public final View rowView;
    public final TextView titleView;
    public final InlineSliderView slider;
    public final View footerView;
    /**
     * A list held apart from the row's own tickLabels and passed through to the binder unchanged.
     */
    public final List tickLabels;

    public InlineSliderBinder(InlineSlider inlineSlider, ImageView imageView, View view, TextView textView, InlineSliderView inlineSliderView, View view2, List list, int i) {
        this.kind = i;
        this.row = inlineSlider;
        this.iconView = imageView;
        this.rowView = view;
        this.titleView = textView;
        this.slider = inlineSliderView;
        this.footerView = view2;
        this.tickLabels = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind is stored, yet every branch makes the same bindSliderRow call.
        switch (this.kind) {
            case 0:
                ArtworkUtils.bindSliderRow(this.row, this.iconView, this.rowView, this.titleView, this.slider, this.footerView, this.tickLabels);
                break;
            default:
                ArtworkUtils.bindSliderRow(this.row, this.iconView, this.rowView, this.titleView, this.slider, this.footerView, this.tickLabels);
                break;
        }
        return Unit.INSTANCE;
    }
}
