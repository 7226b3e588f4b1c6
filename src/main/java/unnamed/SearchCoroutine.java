/*
 * Builds one section of search results in a coroutine, chosen by mode: 0 album artists, 1 albums,
 * 2 artists, any other value genres. Each mode draws candidates from its MatchBuckets list, scores
 * them with the SongScoreMapper of the same mode and orders them with rankBy. The Ranked result is
 * returned directly, without suspending. create and invoke carry the mode over, so a relaunched
 * coroutine keeps its section.
 */
package unnamed;

import com.pelvefen.music.models.Genre;
import com.pelvefen.music.models.Song;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class SearchCoroutine extends SuspendLambda implements BinaryFunction {
    /**
     * Any value other than 0, 1 or 2 behaves as the genre section.
     */
    public final int mode;
    public final SearchViewModel2 viewModel;
    public final MatchBuckets buckets;
    /**
     * Passed first to each scorer, where it becomes scoreMatch's query. The genre mode also
     * matches tags against it directly.
     */
    public final String normalizedQuery;
    /**
     * Passed to each scorer as scoreMatch's fallback normalizedQuery.
     */
    public final String rawQuery;

    public SearchCoroutine(SearchViewModel2 searchViewModel2, MatchBuckets matchBuckets, String str, String str2, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.viewModel = searchViewModel2;
        this.buckets = matchBuckets;
        this.normalizedQuery = str;
        this.rawQuery = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every branch copies the fields and mode into a fresh instance bound to the new
        // continuation. Any mode above 2, or below 0, is rebuilt as 3, which behaves the same.
        switch (this.mode) {
            case 0:
                return new SearchCoroutine(this.viewModel, this.buckets, this.normalizedQuery, this.rawQuery, continuation, 0);
            case 1:
                return new SearchCoroutine(this.viewModel, this.buckets, this.normalizedQuery, this.rawQuery, continuation, 1);
            case 2:
                return new SearchCoroutine(this.viewModel, this.buckets, this.normalizedQuery, this.rawQuery, continuation, 2);
            default:
                return new SearchCoroutine(this.viewModel, this.buckets, this.normalizedQuery, this.rawQuery, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy for the given scope and continuation and runs its body at once.
        switch (this.mode) {
            case 0:
                return ((SearchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SearchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SearchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SearchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ParcelWriter.throwOnFailure(obj);
                SearchViewModel2 searchViewModel2 = this.viewModel;
                // Album artists: filterArtists narrows buckets.albumArtist, with the flag true
                // where mode 2 passes false, and each artist is scored by its actual name.
                return SearchViewModel2.rankBy(searchViewModel2.artistIndex.filterArtists(this.normalizedQuery, this.buckets.albumArtist, true), new SongScoreMapper(this.viewModel, this.normalizedQuery, this.rawQuery, 0), new PlaylistComparator(7), new QueryDispatcher(28));
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ParcelWriter.throwOnFailure(obj);
                // Albums: songs from buckets.albumOrAlbumArtist are grouped into albums and scored
                // by title. AlbumArtistScorer then raises a score to the album artist's when that
                // is higher, so for "abba" an album titled "Arrival" by artist "ABBA" gets
                // max(title score, 1000) = 1000.
                return SearchViewModel2.rankBy(MultiTypeCodec.groupSongsByAlbum(this.buckets.albumOrAlbumArtist, true), new SongScoreMapper(this.viewModel, this.normalizedQuery, this.rawQuery, 1), new AlbumArtistScorer(this.viewModel, this.normalizedQuery, this.rawQuery), new QueryDispatcher(29));
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ParcelWriter.throwOnFailure(obj);
                SearchViewModel2 searchViewModel22 = this.viewModel;
                // Artists: the same filter as mode 0 runs over buckets.artistName with the flag
                // false. Each artist is scored by actual name, and MappingFunction(0) is the
                // second comparator.
                return SearchViewModel2.rankBy(searchViewModel22.artistIndex.filterArtists(this.normalizedQuery, this.buckets.artistName, false), new SongScoreMapper(this.viewModel, this.normalizedQuery, this.rawQuery, 2), new PlaylistComparator(7), new MappingFunction(0));
            default:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ParcelWriter.throwOnFailure(obj);
                GenreRepository songRepository = this.viewModel.songRepository;
                ArrayList songs = this.buckets.genre;
                // The query is normalized once, before the loop, and both forms go to every
                // matchesQuery call.
                String normalized = SearchNormalizer.normalizeForSearch(this.normalizedQuery);
                ArrayList matchingSongs = new ArrayList();
                int size = songs.size();
                int i = 0;
                while (i < size) {
                    Object next = songs.get(i);
                    i++;
                    // First pass: keep the songs whose genre tag matches the query in either form.
                    if (SearchNormalizer.matchesQuery(((Song) next).getGenre(), this.normalizedQuery, normalized)) {
                        matchingSongs.add(next);
                    }
                }
                // Genres are built from only the matching songs, then filtered again by their own
                // names. A genre reached through a matching song but not matching by name is
                // dropped.
                java.util.List genres = songRepository.getGenres(matchingSongs);
                ArrayList arrayList3 = new ArrayList();
                int size2 = genres.size();
                int j = 0;
                while (j < size2) {
                    Object next2 = genres.get(j);
                    j++;
                    if (SearchNormalizer.matchesQuery(((Genre) next2).getName(), this.normalizedQuery, normalized)) {
                        arrayList3.add(next2);
                    }
                }
                // Surviving genres are ranked by name through SongScoreMapper mode 3.
                return SearchViewModel2.rankBy(arrayList3, new SongScoreMapper(this.viewModel, this.normalizedQuery, this.rawQuery, 3), new PlaylistComparator(7), new MappingFunction(1));
        }
    }
}
