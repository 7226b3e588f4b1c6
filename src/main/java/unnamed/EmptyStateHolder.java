package unnamed;

import android.view.View;
import android.widget.TextView;

import com.pelvefen.music.R;

/* ViewHolder with a single text title for the empty-state row. */

public final class EmptyStateHolder extends ItemHolder2 {
    public final TextView titleView;

    public EmptyStateHolder(View view) {
        super(view);
        // If the view has no R.id.empty_title, titleView is null.
        this.titleView = (TextView) view.findViewById(R.id.empty_title);
    }
}
