/*
 * Turns a search item into a pair of strings with FilterMapper.toFilter, then passes both strings
 * and the continuation to the wrapped source's fetch.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RemoteFetcher {

    public final FilterMapper source;

    public RemoteFetcher(FilterMapper source) {
        this.source = source;
    }

    public Object fetch(SearchItem2 item, Continuation completion) {
        KeyValuePair data = FilterMapper.toFilter(item);
        return source.source.fetch((String) data.first, (String) data.second, completion);
    }
}
