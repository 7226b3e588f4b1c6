/*
 * A fixed-key theme row offering a list of options with a live selected value and a selection
 * handler. Its title and supporting text are constant resources that enter only hashCode and
 * toString, while equality compares the options, the selection and the handler. getKey returns the
 * same constant for every instance.
 */
package unnamed;

import com.pelvefen.music.R;

import java.util.ArrayList;

public final class PillRow extends Row {
    public final ArrayList options;
    public final WrappedObjectError selectedLive;
    public final ThemeActionHandler onSelected;

    public PillRow(ArrayList arrayList, WrappedObjectError wrappedObjectError, ThemeActionHandler themeActionHandler) {
        this.options = arrayList;
        this.selectedLive = wrappedObjectError;
        this.onSelected = themeActionHandler;
    }

    @Override
    public final String getKey() {
        return "app_theme";
    }

    @Override
    public final boolean equals(Object obj) {
        Integer num = R.string.b_;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PillRow)) {
            return false;
        }
        PillRow pillRow = (PillRow) obj;
        // options compares by list content; the live value and the handler use their own equals.
        return num.equals(num) && this.options.equals(pillRow.options) && this.selectedLive.equals(pillRow.selectedLive) && this.onSelected.equals(pillRow.onSelected);
    }

    @Override
    public final int hashCode() {
        // The title resource and a fixed seed start the hash, and then supporting, options,
        // selection and handler are folded in with factor 31.
        return this.onSelected.hashCode() + ((this.selectedLive.hashCode() + ((this.options.hashCode() + ((Integer.valueOf(R.string.b_).hashCode() + ObfuscationHelpers.hashInt(R.string.b9, 1301499701, 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PillRow(key=app_theme, title=2132017224, supporting=" + Integer.valueOf(R.string.b_) + ", options=" + this.options + ", selectedLive=" + this.selectedLive + ", onSelected=" + this.onSelected + ")";
    }
}
