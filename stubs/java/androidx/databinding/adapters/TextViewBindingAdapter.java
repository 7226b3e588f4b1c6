// Replacement for the data binding library's TextView adapter (not served): the text setter that
// generated bindings call, which leaves the view alone when the text is unchanged.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence current = view.getText();
        boolean same = text == null ? current.length() == 0
                : text instanceof Spanned ? text.equals(current) : TextUtils.equals(text, current);
        if (!same) {
            view.setText(text);
        }
    }
}
