package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvefen.music.R;
import com.pelvefen.music.models.DetailSection;

/**
 * A row that holds a nested, horizontally scrolled list (R.id.list): the section it shows, the
 * nested list's layout manager, and recycle, which stops a fling still running in that list.
 */
public abstract class BaseHolder extends ItemHolder2 {
    public DetailSection.MoreAlbums albums;
    private final RecyclerView list;

    public BaseHolder(View itemView) {
        super(itemView);
        this.list = itemView.findViewById(R.id.list);
    }

    public final RecyclerView.LayoutManager getLayoutManager() {
        return list.getLayoutManager();
    }

    public final void recycle() {
        list.stopScroll();
    }
}
