package unnamed;

import android.view.View;
import android.widget.TextView;

import com.pelvefen.music.R;

/** The title and "see all" button heading a detail screen's nested album row. */
public final class SectionHeaderBinding {
    public final TextView titleView;
    public final View seeAllButton;

    public SectionHeaderBinding(View root) {
        this.titleView = root.findViewById(R.id.title);
        this.seeAllButton = root.findViewById(R.id.more);
    }
}
