/*
 * addSection appends a SearchHeader followed by the rows for one filter type. The constructors
 * store item and register one source on the Action2 base with a wrapped callback.
 */
package unnamed;

import com.pelvefen.music.R;
import com.pelvefen.music.models.SearchHeader;

import java.util.ArrayList;
import java.util.List;

public final class SearchSection extends Action2 {

    public static void addSection(ArrayList items,
                                  List rows,
                                  final SearchFilter type) {

        SearchHeader header;
        switch (type) {
            // Each filter type picks its own plural and drawable resources. Any type not listed
            // falls to the default pair.
            case SONGS -> header = new SearchHeader(R.plurals.t, R.drawable.su);
            case ALBUMS -> header = new SearchHeader(R.plurals.e, R.drawable.lz);
            case ARTISTS -> header = new SearchHeader(R.plurals.f, R.drawable.m8);
            case ALBUM_ARTISTS -> header = new SearchHeader(R.plurals.d, R.drawable.lx);
            case PLAYLISTS -> header = new SearchHeader(R.plurals.p, R.drawable.tk);
            default -> header = new SearchHeader(R.plurals.l, R.drawable.o0);
        }

        // An empty group adds nothing, not even its header. Otherwise the header count is
        // rows.size(), e.g. 3 for three songs, and the header lands just before its rows.
        if (!rows.isEmpty()) {
            header.setCount(rows.size());
            items.add(header);
            items.addAll(rows);
        }
    }

    // ---- init ----

    public final Object item;

    public SearchSection(WrappedObjectError item, Action2 itemLayoutEvent) {
        super(0);
        this.item = item;
        SwitchLambda callback = new SwitchLambda(25, this);
        this.addSource(itemLayoutEvent, new FunctionWrapper2(callback, 13));
    }

    public SearchSection(String selection, ListFlattener sortingLiveData) {
        super(0);
        this.item = new FolderEntryComparator();
        Action2 sortedList = (Action2) sortingLiveData.tempFirst;
        ActionInvoker action = new ActionInvoker(this, 12, selection);
        this.addSource(sortedList, new ActionWrapper(action, 8));
    }
}
