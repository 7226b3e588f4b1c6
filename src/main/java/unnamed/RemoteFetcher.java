package unnamed;

import kotlin.coroutines.Continuation;

public final class RemoteFetcher {

    public final FilterMapper source;

    public RemoteFetcher(FilterMapper source) {
        this.source = source;
    }

    public Object fetch(SearchItem2 item, Continuation completion) {
        AlbumKey data = FilterMapper.toFilter(item);
        // Both filter parts are cast to String, so any other type throws ClassCastException here.
        return MathUtils2.withContext(
                source.source.lookup,
                new SuspendLookupAction(source.source, (String) data.tempFirst, (String) data.tempSecond, null),
                completion
        );
    }
}
