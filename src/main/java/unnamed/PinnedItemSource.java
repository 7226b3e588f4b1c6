package unnamed;

import androidx.room.coroutines.FlowUtil;
import kotlinx.coroutines.flow.Flow;

/**
 * Whether an artist, album, playlist or genre is pinned, read again each time pinned_item changes
 * (the detail screens' pin button). RemoteFetcher pins and unpins through the same FilterMapper.
 */
public final class PinnedItemSource {
    public final FilterMapper source;

    public PinnedItemSource(FilterMapper source) {
        this.source = source;
    }

    public Flow<Boolean> observe(SearchItem2 item) {
        KeyValuePair filter = FilterMapper.toFilter(item);
        return FlowUtil.createFlow(source.source.database, false, new String[]{"pinned_item"},
                new CoOccurrenceQuery((String) filter.first, 1, (String) filter.second));
    }
}
