/*
 * Scores library names against a search query and returns up to seven suggestion keys. invoke
 * takes a Snapshot of artist, album-artist, album and genre names plus lists of song and playlist
 * matches, copies them into a new instance and runs invokeSuspend on it straight away.
 * invokeSuspend scores every candidate with SearchRepository.matchScore, adds an offset for its
 * type and keeps the best seven. Only when nothing matches does it retry through
 * SearchRepository.distanceWithin and scoreFor, and only for queries of four or more characters. A
 * blank query, or a short one with no direct match, yields the shared empty list.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SearchSuggestionsCoroutine2 extends SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {

    /**
     * Inputs for one run, set by invoke on the new instance before invokeSuspend reads them; the
     * constructor leaves them unset.
     */
    public Snapshot sources;
    public List songMatches;
    public List playlistMatches;

    public final SearchRepository repository;
    public final String query;

    /**
     * The 4 passed to SuspendLambda is the arity, matching the three inputs plus the continuation
     * taken by invoke.
     */
    public SearchSuggestionsCoroutine2(SearchRepository repository, String query, Continuation continuation) {
        super(4, continuation);
        this.repository = repository;
        this.query = query;
    }

    /**
     * Each call builds a new instance with the same repository and query, so repeated calls never
     * share the input fields; the list it returns comes straight from invokeSuspend.
     */
    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        Snapshot snapshot = (Snapshot) object;
        List songs = (List) object2;
        List playlists = (List) object3;
        Continuation continuation = (Continuation) object4;
        SearchSuggestionsCoroutine2 coroutine = new SearchSuggestionsCoroutine2(repository, query, continuation);
        coroutine.sources = snapshot;
        coroutine.songMatches = (List) songs;
        coroutine.playlistMatches = (List) playlists;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(object);
        Snapshot snapshot = this.sources;
        List list = (List) this.songMatches;
        List list2 = (List) this.playlistMatches;
        String string = this.query;
        // A blank query skips all matching and falls through to the shared empty list at the end.
        if (!StringUtils.isBlank(string)) {
            Locale locale = Locale.ROOT;
            String lowerQuery = string.toLowerCase(locale);
            Support3.checkNotNullExpressionValue(lowerQuery, "toLowerCase(...)");
            // Two forms of the query are kept: lowerQuery is only lower-cased, while
            // normalizedQuery also goes through SearchNormalizer.stripDiacritics; each matchScore
            // call gets both, together with the candidate's display and normalized names.
            String normalizedQuery = SearchNormalizer.stripDiacritics(string).toLowerCase(locale);
            Support3.checkNotNullExpressionValue(normalizedQuery, "toLowerCase(...)");
            ArrayList scored = new ArrayList<>();
            // Shared by the artist and album-artist loops. A normalized name is recorded before it
            // is scored, so a name already seen in the artist list is never scored again from the
            // album-artist list, even if it scored zero.
            HashSet seen = new HashSet<>();
            Object artistNames = snapshot.artistNames;
            Object genres = snapshot.genres;
            Object albumNames = snapshot.albumNames;
            Object albumArtistNames = snapshot.albumArtistNames;
            for (Iterator iterator = ((List) artistNames).iterator(); iterator.hasNext();) {
                NormalizedName name = (NormalizedName) iterator.next();
                String key = name.normalizedName;
                String display = name.displayName;
                if (seen.add(key)) {
                    int matchScore = SearchRepository.matchScore(display, name.normalizedName, lowerQuery, normalizedQuery);
                    if (matchScore > 0) {
                        // Only positive scores count. At equal base scores the offsets rank the
                        // types: artists +20, albums +10, playlists +5, genres -5, songs up to +9.
                        // Example: a base of 50 gives artist 70, album 60, playlist 55 and genre
                        // 45.
                        scored.add(new ScoredSuggestionCopy(matchScore + 20, new ArtistNameKey(display)));
                    }
                }
            }
            for (Iterator iterator = ((List) albumArtistNames).iterator(); iterator.hasNext();) {
                NormalizedName name = (NormalizedName) iterator.next();
                String key = name.normalizedName;
                String display = name.displayName;
                if (seen.add(key)) {
                    int matchScore = SearchRepository.matchScore(display, name.normalizedName, lowerQuery, normalizedQuery);
                    if (matchScore > 0) {
                        scored.add(new ScoredSuggestionCopy(matchScore + 20, new ArtistNameKey(display)));
                    }
                }
            }
            // Albums are not deduplicated, so two albums with the same name but different artists
            // can both be scored.
            for (Iterator iterator = ((List) albumNames).iterator(); iterator.hasNext();) {
                NormalizedAlbumName album = (NormalizedAlbumName) iterator.next();
                int matchScore = SearchRepository.matchScore(album.displayName, album.normalizedName, lowerQuery, normalizedQuery);
                if (matchScore > 0) {
                    scored.add(new ScoredSuggestionCopy(matchScore + 10, new AlbumNameKey(album.displayName, album.albumArtist)));
                }
            }
            for (Iterator iterator = ((List) genres).iterator(); iterator.hasNext();) {
                NormalizedName genre = (NormalizedName) iterator.next();
                int matchScore = SearchRepository.matchScore(genre.displayName, genre.normalizedName, lowerQuery, normalizedQuery);
                if (matchScore > 0) {
                    scored.add(new ScoredSuggestionCopy(matchScore - 5, new GenreNameKey(genre.displayName)));
                }
            }
            for (SongMatch songMatch : (List<SongMatch>) list) {
                NormalizedName normalized = songMatch.normalized;
                int matchScore = SearchRepository.matchScore(normalized.displayName, normalized.normalizedName, lowerQuery, normalizedQuery);
                if (matchScore > 0) {
                    // Capping the song boost at 9 keeps a song one point below an album with the
                    // same base score. Example: boost 15 on base 40 gives 49, against 50 for the
                    // album.
                    int boost = Math.min(songMatch.boost, 9);
                    scored.add(new ScoredSuggestionCopy(matchScore + boost, new SongItem2(songMatch.song)));
                }
            }
            for (PlaylistMatch playlistMatch : (List<PlaylistMatch>) list2) {
                NormalizedName normalized = playlistMatch.normalized;
                int matchScore = SearchRepository.matchScore(normalized.displayName, normalized.normalizedName, lowerQuery, normalizedQuery);
                if (matchScore > 0) {
                    scored.add(new ScoredSuggestionCopy(matchScore + 5, new PlaylistNameKey(playlistMatch.playlist)));
                }
            }
            // The combined list is ordered by BaseComparator(10) and cut to at most seven before
            // the keys are unwrapped.
            Iterable top = (Iterable) ListUtils.take((Iterable) ListUtils.sortedWith(scored, new BaseComparator(10)), 7);
            ArrayList suggestions = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(top, 10));
            for (ScoredSuggestionCopy scoredSuggestionCopy : (Iterable<ScoredSuggestionCopy>) top) {
                suggestions.add(scoredSuggestionCopy.suggestion);
            }
            // Any direct match ends the search here; fuzzy matching runs only when no candidate
            // scored above zero.
            if (!suggestions.isEmpty()) {
                return suggestions;
            }
            // No direct match: fall back to fuzzy matching for longer queries
            if (string.length() >= 4) {
                int maxDistance;
                if (string.length() >= 5) {
                    maxDistance = 2;
                } else {
                    maxDistance = 1;
                }
                ArrayList fuzzy = new ArrayList<>();
                // Same first-seen rule as the direct pass, but on a separate set, so the two
                // passes do not affect each other.
                HashSet fuzzySeen = new HashSet<>();
                for (Iterator iterator = ((List) snapshot.artistNames).iterator(); iterator.hasNext();) {
                    NormalizedName name = (NormalizedName) iterator.next();
                    if (fuzzySeen.add(name.normalizedName)) {
                        // Fuzzy matching compares only normalizedQuery with normalized names. A
                        // candidate stays when distanceWithin returns at most maxDistance, and
                        // scoreFor turns the distance into a base score that gets the same type
                        // offsets as the direct pass.
                        int distance = SearchRepository.distanceWithin(normalizedQuery, maxDistance, name.normalizedName);
                        if (distance <= maxDistance) {
                            fuzzy.add(new ScoredSuggestion(SearchRepository.scoreFor(maxDistance, distance) + 20, new ArtistNameKey(name.displayName)));
                        }
                    }
                }
                for (Iterator iterator = ((List) albumArtistNames).iterator(); iterator.hasNext();) {
                    NormalizedName name = (NormalizedName) iterator.next();
                    if (fuzzySeen.add(name.normalizedName)) {
                        int distance = SearchRepository.distanceWithin(normalizedQuery, maxDistance, name.normalizedName);
                        if (distance <= maxDistance) {
                            fuzzy.add(new ScoredSuggestion(SearchRepository.scoreFor(maxDistance, distance) + 20, new ArtistNameKey(name.displayName)));
                        }
                    }
                }
                for (Iterator iterator = ((List) albumNames).iterator(); iterator.hasNext();) {
                    NormalizedAlbumName album = (NormalizedAlbumName) iterator.next();
                    int distance = SearchRepository.distanceWithin(normalizedQuery, maxDistance, album.normalizedName);
                    if (distance <= maxDistance) {
                        fuzzy.add(new ScoredSuggestion(SearchRepository.scoreFor(maxDistance, distance) + 10, new AlbumNameKey(album.displayName, album.albumArtist)));
                    }
                }
                for (Iterator iterator = ((List) genres).iterator(); iterator.hasNext();) {
                    NormalizedName genre = (NormalizedName) iterator.next();
                    int distance = SearchRepository.distanceWithin(normalizedQuery, maxDistance, genre.normalizedName);
                    if (distance <= maxDistance) {
                        fuzzy.add(new ScoredSuggestion(SearchRepository.scoreFor(maxDistance, distance) - 5, new GenreNameKey(genre.displayName)));
                    }
                }
                for (SongMatch songMatch : (List<SongMatch>) list) {
                    // Songs with a zero boost are left out of fuzzy matching, and the songs kept
                    // get no offset on top of scoreFor, unlike in the direct pass.
                    if (songMatch.boost != 0) {
                        int distance = SearchRepository.distanceWithin(normalizedQuery, maxDistance, songMatch.normalized.normalizedName);
                        if (distance <= maxDistance) {
                            fuzzy.add(new ScoredSuggestion(SearchRepository.scoreFor(maxDistance, distance), new SongItem2(songMatch.song)));
                        }
                    }
                }
                for (PlaylistMatch playlistMatch : (List<PlaylistMatch>) list2) {
                    int distance = SearchRepository.distanceWithin(normalizedQuery, maxDistance, playlistMatch.normalized.normalizedName);
                    if (distance <= maxDistance) {
                        fuzzy.add(new ScoredSuggestion(SearchRepository.scoreFor(maxDistance, distance) + 5, new PlaylistNameKey(playlistMatch.playlist)));
                    }
                }
                // Ordered with BaseComparator(9) rather than 10, then cut to seven; the result is
                // returned even when it is empty.
                Iterable fuzzyTop = (Iterable) ListUtils.take((Iterable) ListUtils.sortedWith(fuzzy, new BaseComparator(9)), 7);
                ArrayList fuzzySuggestions = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(fuzzyTop, 10));
                for (ScoredSuggestion scoredSuggestion : (Iterable<ScoredSuggestion>) fuzzyTop) {
                    fuzzySuggestions.add(scoredSuggestion.suggestion);
                }
                return fuzzySuggestions;
            }
        }
        // Reached for a blank query, or for a query under four characters with no direct match.
        return EmptyListHolder.INSTANCE;
    }
}
