/*
 * A four-argument suspend lambda that picks one song per normalized title, taking a snapshot's map
 * of path to normalized title, a map of path to Song and a list of play affinities. The song kept
 * is the one with the highest combined play count. invoke copies its three inputs onto a new
 * instance and runs the body at once. The result is a list of SongMatch in first-seen title order,
 * or an empty list when either map is empty.
 */
package unnamed;

import com.pelvefen.music.models.Song;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function4;

public final class SongRanker extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public Snapshot source;
    public Map songs;
    public List affinities;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Snapshot snapshot = (Snapshot) obj;
        Map songMap = (Map) obj2;
        List affinityList = (List) obj3;
        Continuation continuation = (Continuation) obj4;
        // A new instance per call holds the inputs, leaving this one without per-call state.
        SongRanker songRanker = new SongRanker(4, continuation);
        songRanker.source = snapshot;
        songRanker.songs = songMap;
        songRanker.affinities = affinityList;
        return songRanker.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ParcelWriter.throwOnFailure(result);
        Snapshot snapshot = this.source;
        Map songsByPath = this.songs;
        List songAffinities = (List) this.affinities;
        Object titles = snapshot.songTitlesByPath;
        // If either map is empty the result is EmptyList, and the affinity index is never built.
        if (!((Map) titles).isEmpty() && !songsByPath.isEmpty()) {
            HashMap affinityByPath = new HashMap<>(songAffinities.size());
            for (SongAffinity songAffinity : (List<SongAffinity>) songAffinities) {
                String songPath = songAffinity.songPath;
                // A song's score is plays plus legacyPlays; a later affinity for the same path
                // overwrites an earlier one in the index.
                int total = songAffinity.plays + songAffinity.legacyPlays;
                affinityByPath.put(songPath, new Integer(total));
            }
            // Keep the song with the highest affinity for each normalized title
            LinkedHashMap bestByTitle = new LinkedHashMap<>(((Map) titles).size());
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) titles).entrySet()) {
                String path = (String) entry.getKey();
                NormalizedName normalizedTitle = (NormalizedName) entry.getValue();
                Song song = (Song) songsByPath.get(path);
                // Titled paths with no Song in the song map are skipped.
                if (song == null) {
                    continue;
                }
                Integer count = (Integer) affinityByPath.get(path);
                int score;
                if (count != null) {
                    score = count;
                } else {
                    // Paths with no affinity score zero, so they still win a title no other song
                    // has claimed.
                    score = 0;
                }
                SongMatch songMatch = (SongMatch) bestByTitle.get(normalizedTitle.normalizedName);
                // Only a strictly higher score replaces the kept match, so a tie keeps the
                // first-seen song. Example: paths A and B share a title with 3 plays each, A
                // stays; had B 5 plays it would replace A, and the title keeps its first
                // LinkedHashMap position.
                if (songMatch != null && score <= songMatch.boost) {
                    continue;
                }
                bestByTitle.put(normalizedTitle.normalizedName, new SongMatch(song, normalizedTitle, score));
            }
            // Values come out in title insertion order, copied into a new list.
            return new ArrayList<>(bestByTitle.values());
        }
        return EmptyList.INSTANCE;
    }

    public SongRanker(int n, Continuation continuation) {
        super(n, continuation);
    }
}
