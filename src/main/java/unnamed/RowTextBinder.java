/*
 * Result callback bound to one PreferenceViewHolder; kind decides whether the incoming value is
 * shown as a string or formatted as an integer, and either way it lands in the holder's
 * trailingValue.
 */
package unnamed;

import android.widget.TextView;
import kotlin.jvm.functions.Function1;

/* Writes a string or a formatted integer value into a row's trailing value text. */

public final class RowTextBinder implements ResultCallback6 {
    /**
     * 0 means the result is a String; any other value means an Integer.
     */
    public final int kind;
    public final PreferenceViewHolder holder;

    public RowTextBinder(PreferenceViewHolder preferenceViewHolder, int i) {
        this.kind = i;
        this.holder = preferenceViewHolder;
    }

    @Override
    public final void onResult(Object any) {
        PreferenceViewHolder preferenceViewHolder = this.holder;
        switch (this.kind) {
            case 0:
                String text = (String) any;
                preferenceViewHolder.trailingValue.setText(text);
                return;
            default:
                Integer value = (Integer) any;
                int intValue = value;
                // Read when the result arrives, so the entry bound at that moment chooses the
                // formatter; with no entry the result is dropped.
                SettingEntry entry = preferenceViewHolder.entry;
                if (entry != null) {
                    TextView trailingValue = preferenceViewHolder.trailingValue;
                    Function1 function1 = entry.formatSlider;
                    String formatted;
                    // Falls back to the plain number when there is no formatter or it returns
                    // null: 42 becomes "42".
                    if (function1 == null || (formatted = (String) function1.invoke(value)) == null) {
                        formatted = String.valueOf(intValue);
                    }
                    trailingValue.setText(formatted);
                }
                return;
        }
    }
}
