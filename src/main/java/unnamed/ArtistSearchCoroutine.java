/*
 * Ranks the songs bucket of a search inside a coroutine. Each song is scored by its title through
 * SongScoreMapper mode 5, RangeBinder receives each song with that score, and MappingFunction(3)
 * is the second comparator in the sort. invokeSuspend returns the Ranked result at once, with no
 * suspension point.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class ArtistSearchCoroutine extends SuspendLambda implements BinaryFunction {
    public final SearchViewModel2 viewModel;
    public final MatchBuckets request;
    public final String query;
    public final String normalizedQuery;
    public final String rawQuery;

    public ArtistSearchCoroutine(SearchViewModel2 viewModel, MatchBuckets request, String str, String str2, String str3, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.request = request;
        this.query = str;
        this.normalizedQuery = str2;
        this.rawQuery = str3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh copy with the same fields is bound to each new continuation, and invoke runs
        // that copy.
        return new ArtistSearchCoroutine(this.viewModel, this.request, this.query, this.normalizedQuery, this.rawQuery, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ArtistSearchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ParcelWriter.throwOnFailure(obj);
        // query becomes scoreMatch's query and normalizedQuery its fallback query. rawQuery
        // reaches only RangeBinder.
        return SearchViewModel2.rankBy(this.request.songs, new SongScoreMapper(this.viewModel, this.query, this.normalizedQuery, 5), new RangeBinder(this.viewModel, this.query, this.rawQuery), new MappingFunction(3));
    }
}
