/*
 * View binding that holds two TextViews and an index supplied by the caller; getRoot returns
 * titleView for every index value, so the index never changes which view is the root.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
    public final int index;
    public final TextView titleView;
    public final TextView subtitleView;

    public TextPairBinding(TextView textView, TextView textView2, int i2) {
        this.index = i2;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    @Override
    public final View getRoot() {
        switch (this.index) {
            case 0:
                return this.titleView;
            case 1:
                return this.titleView;
            default:
                return this.titleView;
        }
    }
}
