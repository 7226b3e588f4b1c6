package unnamed;

import android.widget.TextView;

/**
 * The search bar's views its controller updates: the result count line.
 */
public final class SearchBarViews {
    public final TextView countText;

    public SearchBarViews(TextView countText) {
        this.countText = countText;
    }
}
