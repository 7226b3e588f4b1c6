/*
 * Action that returns the wrapped TextView's text as it stands at call time; every index value
 * leads to the same read.
 */
package unnamed;

import android.widget.TextView;

import java.util.Set;

public final class ViewTextSupplier implements Action {
    public final int index;
    public final TextView view;

    public ViewTextSupplier(TextView view, int i) {
        this.index = i;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        TextView textView = this.view;
        switch (i) {
            case 0:
                Set set = SearchState.KEYS;
                return textView.getText();
            default:
                Set set2 = SearchState.KEYS;
                return textView.getText();
        }
    }
}
