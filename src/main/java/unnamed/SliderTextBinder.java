/*
 * One-argument callback for an InlineSlider that writes the formatted value into a TextView. Kind
 * 0 only updates the text; any other kind also hands the value to onValueCommitted after setting
 * the text.
 */
package unnamed;

import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderTextBinder implements Function1 {
    public final int kind;
    public final TextView textView;
    public final InlineSlider row;

    public SliderTextBinder(TextView textView, InlineSlider inlineSlider, int i) {
        this.kind = i;
        this.textView = textView;
        this.row = inlineSlider;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be an Integer; it is unboxed and then reboxed before
                // formatting.
                int intValue = ((Integer) obj).intValue();
                this.textView.setText((CharSequence) this.row.formatValue.invoke(Integer.valueOf(intValue)));
                break;
            default:
                int intValue2 = ((Integer) obj).intValue();
                this.textView.setText((CharSequence) this.row.formatValue.invoke(Integer.valueOf(intValue2)));
                this.row.onValueCommitted.invoke(Integer.valueOf(intValue2));
                break;
        }
        return Unit.INSTANCE;
    }
}
