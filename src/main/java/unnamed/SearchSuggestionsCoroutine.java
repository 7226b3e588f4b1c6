/*
 * A three-argument suspend lambda serving two jobs, selected by variant. Each invoke builds a
 * fresh instance with the same variant and argument, stores the first two call arguments in songs
 * and payload, and runs its body at once. Variant 0 turns search history and a play-count map into
 * suggestion keys: recent queries, then up to three artists and three albums from recently played
 * songs. Any other variant passes a resource, a list and the query string to
 * SearchResultsKt.buildResult.
 */
package unnamed;

import android.content.Context;

import com.pelvefen.music.models.Album;
import com.pelvefen.music.models.Artist;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.CollectionsKt;

public final class SearchSuggestionsCoroutine extends SuspendLambda implements SuspendFunction3 {
    /**
     * Map of play counts for variant 0, a Resource2 otherwise; set by invoke on the new instance.
     */
    public Object payload;
    /**
     * A SearchRepository for variant 0 and the query String otherwise; invoke and invokeSuspend
     * cast it to match.
     */
    public final Object argument;
    public final int variant;

    public SearchSuggestionsCoroutine(int id, Continuation continuation, Object argument) {
        super(3, continuation);
        this.variant = id;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                List list = (List) obj1;
                Map map = (Map) obj2;
                Continuation continuation = (Continuation) obj3;
                // Inputs go on a fresh instance, so this one keeps no per-call state between
                // invocations.
                SearchSuggestionsCoroutine coroutine = new SearchSuggestionsCoroutine(0, continuation, (SearchRepository) this.argument);
                coroutine.songs = list;
                coroutine.payload = map;
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                Resource2 resource = (Resource2) obj1;
                List list = (List) obj2;
                Continuation continuation = (Continuation) obj3;

                SearchSuggestionsCoroutine coroutine = new SearchSuggestionsCoroutine(1, continuation, (String) this.argument);
                coroutine.payload = resource;
                coroutine.songs = list;
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * Search history entries for variant 0; for other variants, the list handed on to buildResult.
     */
    public List songs;

    @Override
    public final Object invokeSuspend(Object obj) {
        int id = this.variant;
        final Object argument2 = this.argument;
        switch (id) {
            case 0: {
                SearchRepository autoEqItemBinding2 = (SearchRepository) argument2;
                ElapsedSinceCutOff elapsedSinceCutOff = (ElapsedSinceCutOff) autoEqItemBinding2.elapsed;
                PlayEventDao playEventDao = (PlayEventDao) autoEqItemBinding2.dao;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ParcelWriter.throwOnFailure(obj);
                List history = (List) this.songs;
                Map playCounts = (Map) this.payload;
                // Suggestions are added in the order shown: every history entry first, then
                // artists, then albums.
                ArrayList suggestions = new ArrayList<>(11);
                for (SearchHistoryEntity entry : (List<SearchHistoryEntity>) history) {
                    suggestions.add(new RecentQueryKey(entry.display));
                }
                // With an empty play-count map the result holds only the history-based keys.
                if (!playCounts.isEmpty()) {
                    Context context = (Context) autoEqItemBinding2.context;
                    // playedSince is called once here and again for albums below, with the same
                    // three inputs; take keeps at most three artists, fewer if fewer are returned.
                    for (Artist artist : (List<Artist>) CollectionsKt.take((Iterable) ArtistRepository.Companion.getInstance(context)
                            .getSortedArtists(SongHistory.playedSince(playEventDao, playCounts, elapsedSinceCutOff), false), 3)) {
                        suggestions.add(new ArtistQueryItem(artist));
                    }
                    // Songs are grouped by album with true as the flag, and again only the first
                    // three albums are kept.
                    for (Album album : (List<Album>) CollectionsKt.take(MultiTypeCodec.groupSongsByAlbum(SongHistory.playedSince(playEventDao, playCounts, elapsedSinceCutOff),
                            true), 3)) {
                        suggestions.add(new AlbumQueryItem(album));
                    }
                }
                return suggestions;
            }
            default: {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ParcelWriter.throwOnFailure(obj);
                Resource2 resource = (Resource2) this.payload;
                List list = this.songs;
                // The query string, resource and list go to buildResult unchanged, and its value
                // is the result.
                return SearchResultsKt.buildResult((String) argument2, resource, list);
            }
        }
    }
}
