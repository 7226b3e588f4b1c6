package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One kind of home row: builds the adapter of the row's nested list from the home screen's
 * shared arguments, and says whether the row's title shows.
 */
public interface HomeRowSection {
    SectionAdapter create(HomeSectionArgs input);

    boolean isEnabled();

    /** Lays the nested list out as one horizontal line, unless it already has a layout. */
    default void attach(RecyclerView list) {
        if (list.getLayoutManager() == null) {
            list.setLayoutManager(new LinearLayoutManager(list.getContext(), RecyclerView.HORIZONTAL, false));
        }
    }
}
