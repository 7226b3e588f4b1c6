package unnamed;

import android.content.Context;

import androidx.room.coroutines.FlowUtil;

import java.util.Locale;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The search's suggestions: for a blank query the search history and what was played since the
 * cut-off (ViewModelCoroutine case 3, SearchSuggestionsCoroutine), for a typed one names scored
 * against it: a direct match scores by where the query stands in the name, and a fuzzy match by
 * its edit distance.
 */
public final class SearchRepository {

    // What the search reads: the library, play history, the track search, the similarity scorer,
    // the session's song list, the affinities and the playlists (ModelProvider builds it).
    public final Context context;
    public final SongRepository songRepository;
    public final PlayEventDao dao;
    public final TrackSearchLoader trackSearchLoader;
    public final ElapsedSinceCutOff elapsed;
    public final SearchState session;
    public final AffinityDaoBase affinityDao;
    public final PlaylistRepository playlistRepository;
    /** The songs a typed query is matched against: one per normalized title, ranked by affinity. */
    public final Flow first;
    /** The playlists it is matched against, under their normalized names. */
    public final DispatchingFlow second;

    public SearchRepository(Context context, SongRepository songRepository, PlayEventDao playEventDao,
            TrackSearchLoader trackSearchLoader, ElapsedSinceCutOff similarityScorer, SearchState searchState,
            AffinityDaoBase affinityDao, PlaylistRepository playlistRepository) {
        this.context = context;
        this.songRepository = songRepository;
        this.dao = playEventDao;
        this.trackSearchLoader = trackSearchLoader;
        this.elapsed = similarityScorer;
        this.session = searchState;
        this.affinityDao = affinityDao;
        this.playlistRepository = playlistRepository;
        // Both queries run again whenever their table changes.
        Flow affinities = FlowUtil.createFlow(playlistRepository.database, false, new String[]{"song_affinity"},
                new DatabaseQuery(17));
        this.first = FlowKt.combine(searchState.session, FlowAdapters.asFlow(songRepository.songsByPath), affinities,
                new SongRanker(4, null));
        Flow playlists = FlowUtil.createFlow(playlistRepository.database, false, new String[]{"PLAYLIST"},
                new QueryDispatcher(19));
        this.second = new DispatchingFlow(playlists, this, 5);
    }

    /**
     * Keeps the query in the search history: its lower-case form is the key and the query as typed
     * is shown; a query already there gets the new time and one more use. The calling coroutine
     * (a Continuation, typed Object so that Kotlin callers resume it themselves) gets the result, or
     * COROUTINE_SUSPENDED comes back until it is done.
     */
    public Object searchFor(String query, Object continuation) {
        return trackSearchLoader.loadTrackMatches(query.toLowerCase(Locale.ROOT), query, System.currentTimeMillis(),
                (kotlin.coroutines.Continuation) continuation);
    }

    /**
     * Scores a name against the query, in its raw lowercase form and in its diacritic-stripped form.
     * 0 is no match; an equal name scores highest, then a name that starts with the query, then one
     * of its words that does, then a name that holds it anywhere.
     */
    public static int matchScore(String display, String normalizedName, String lowerQuery, String normalizedQuery) {
        String lowerName = display.toLowerCase(Locale.ROOT);
        if (lowerName.equals(lowerQuery) || normalizedName.equals(normalizedQuery)) {
            return 100;
        }
        if (lowerName.startsWith(lowerQuery) || normalizedName.startsWith(normalizedQuery)) {
            return 80;
        }
        if (lowerName.contains(" " + lowerQuery) || normalizedName.contains(" " + normalizedQuery)) {
            return 60;
        }
        if (lowerName.contains(lowerQuery) || normalizedName.contains(normalizedQuery)) {
            return 30;
        }
        return 0;
    }

    /**
     * The edit distance from the query to the name, or to the nearest of its words; any distance
     * above maxDistance is reported as maxDistance + 1.
     */
    public static int distanceWithin(String query, int maxDistance, String name) {
        int best = boundedDistance(query, name, maxDistance);
        for (String word : name.split(" ")) {
            if (best == 0) {
                break;
            }
            if (!word.isEmpty()) {
                best = Math.min(best, boundedDistance(query, word, maxDistance));
            }
        }
        return best;
    }

    /** A fuzzy match's score: 10 for each edit short of maxDistance + 1. */
    public static int scoreFor(int maxDistance, int distance) {
        return (maxDistance - distance + 1) * 10;
    }

    // Levenshtein distance, given up as maxDistance + 1 as soon as every cell of a row exceeds it.
    public static int boundedDistance(String a, String b, int maxDistance) {
        if (Math.abs(a.length() - b.length()) > maxDistance) {
            return maxDistance + 1;
        }
        int[] previous = new int[b.length() + 1];
        int[] current = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) {
            previous[j] = j;
        }
        for (int i = 1; i <= a.length(); i++) {
            current[0] = i;
            int rowMin = current[0];
            for (int j = 1; j <= b.length(); j++) {
                int cost = a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1;
                current[j] = Math.min(Math.min(current[j - 1] + 1, previous[j] + 1), previous[j - 1] + cost);
                rowMin = Math.min(rowMin, current[j]);
            }
            if (rowMin > maxDistance) {
                return maxDistance + 1;
            }
            int[] swap = previous;
            previous = current;
            current = swap;
        }
        return Math.min(previous[b.length()], maxDistance + 1);
    }
}
