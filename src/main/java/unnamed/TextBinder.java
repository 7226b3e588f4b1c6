/*
 * Sets a TextView's text from a nullable String, showing empty text for null.
 */
package unnamed;

import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextBinder implements Function1 {
    public final int kind;
    public final TextView textView;

    public TextBinder(TextView textView, int i) {
        this.kind = i;
        this.textView = textView;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        switch (this.kind) {
            case 0:
                if (str == null) {
                    str = "";
                }
                this.textView.setText(str);
                break;
            default:
                // Any other kind also sets visibility: null or blank text makes the view GONE, so
                // a string of spaces is still set as the text but the view disappears.
                this.textView.setText(str == null ? "" : str);
                // Hidden when there is no text to show
                this.textView.setVisibility((str == null || StringUtils.isBlank(str)) ? 8 : 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
