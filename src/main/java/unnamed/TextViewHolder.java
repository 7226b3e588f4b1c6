/*
 * Wraps one TextView, which is both the holder's root view and the view it exposes.
 */
package unnamed;

import android.widget.TextView;

/* ViewHolder wrapping a single TextView. */

public final class TextViewHolder extends ItemHolder2 {
    public final TextView textView;

    public TextViewHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
