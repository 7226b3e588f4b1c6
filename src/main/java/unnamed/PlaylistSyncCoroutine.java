/*
 * Runs one of three short coroutine bodies chosen by kind, keeping its inputs in the L$ slots.
 * Kind 0 turns a list of numbers into one message that MainActivity presents; kind 1 attaches a
 * completion listener to a Task and returns that Task; kind 2 loads playlists for a query string,
 * fills each with the songs its stored paths resolve to, and returns them ranked. invoke always
 * builds a fresh instance through create and runs invokeSuspend on it, so each call starts from
 * the captured inputs.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;

import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.models.Song;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import com.google.android.gms.tasks.Task;
import androidx.room.util.DBUtil;

public final class PlaylistSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    /**
     * Not final because kind 1 gets its value only in create, where the coroutine scope is stored;
     * kinds 0 and 2 set it in the constructor.
     */
    public Object L$0;
    public final Object L$1;
    public final Object L$2;
    public final Object L$3;

    public PlaylistSyncCoroutine(Object obj, Object obj2, Object obj3, Object obj4, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.L$0 = obj;
        this.L$1 = obj2;
        this.L$2 = obj3;
        this.L$3 = obj4;
    }

    /**
     * Kind 1 constructor; L$0 stays null here until create fills it.
     */
    public PlaylistSyncCoroutine(Task task, ActivityCallback activityCallback, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.L$1 = task;
        this.L$2 = activityCallback;
        this.L$3 = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new PlaylistSyncCoroutine((ArrayList) this.L$0, (MainNavigation) this.L$1, (Context) this.L$2, (MainActivity) this.L$3, continuation, 0);
            case 1:
                PlaylistSyncCoroutine playlistSyncCoroutine = new PlaylistSyncCoroutine((Task) this.L$1, (ActivityCallback) this.L$2, (Activity) this.L$3, continuation);
                // Only kind 1 keeps the scope passed to create, because its SongLoader listener
                // needs it; kinds 0 and 2 ignore obj.
                playlistSyncCoroutine.L$0 = obj;
                return playlistSyncCoroutine;
            default:
                return new PlaylistSyncCoroutine((SearchViewModel2) this.L$0, (String) this.L$1, (Map) this.L$2, (String) this.L$3, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                PlaylistSyncCoroutine playlistSyncCoroutine = (PlaylistSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                return playlistSyncCoroutine.invokeSuspend(Unit.INSTANCE);
            case 1:
                PlaylistSyncCoroutine playlistSyncCoroutine2 = (PlaylistSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                return playlistSyncCoroutine2.invokeSuspend(Unit.INSTANCE);
            default:
                PlaylistSyncCoroutine playlistSyncCoroutine3 = (PlaylistSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                return playlistSyncCoroutine3.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ToastMessage localCard;
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(obj);
                ArrayList arrayList = (ArrayList) this.L$0;
                // Exactly one entry gets a card built from that number; any other size, including
                // an empty list, gets a text message formatted with the size. Example: [42] yields
                // a MessageCard for 42, while [3, 7, 9] yields R.string.af formatted with 3.
                if (arrayList.size() == 1) {
                    localCard = new MessageCard((MainNavigation) this.L$1, ((Number) CollectionsKt.first(arrayList)).intValue());
                } else {
                    localCard = new SizedItem(null, ((Context) this.L$2).getString(R.string.af, new Integer(arrayList.size())), 0, 5);
                }
                // Whatever presentMessage returns becomes the coroutine's result.
                return ((MainActivity) this.L$3).presentMessage(localCard);
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(obj);
                ((Task) this.L$1).addOnCompleteListener(new SongLoader((CoroutineScope) this.L$0, (ActivityCallback) this.L$2, (Activity) this.L$3));
                // The listener is added before returning, and the Task itself is returned rather
                // than awaited, so this branch ends without waiting for the Task to complete.
                return (Task) this.L$1;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(obj);
                PlaylistRepository playlistRepository = ((SearchViewModel2) this.L$0).playlistRepository;
                // performBlocking holds the current thread until the database call returns, so the
                // query runs synchronously inside this coroutine.
                List playlists = (List) DBUtil.performBlocking(playlistRepository.database, true, false, new ParameterizedQuery((String) this.L$1, 3));
                Map map = (Map) this.L$2;
                PlaylistSongDao scanTarget = ((SearchViewModel2) this.L$0).playlistSongDao;
                // Rebuild each playlist's songs from its stored paths.
                Iterator it = playlists.iterator();
                while (it.hasNext()) {
                    Playlist3 idEntry2 = (Playlist3) it.next();
                    int i = idEntry2.id;
                    ArrayList arrayList2 = idEntry2.actualSongs;
                    List songPaths = scanTarget.getSongPaths(i);
                    // Existing entries are cleared first, so repeated runs replace the songs
                    // rather than append; paths with no entry in map are skipped. Example: paths
                    // [a, b, c] with only a and c in map give [songA, songC], in path order.
                    arrayList2.clear();
                    ArrayList arrayList3 = new ArrayList();
                    Iterator it2 = ((Iterable) songPaths).iterator();
                    while (it2.hasNext()) {
                        Song song = (Song) map.get((String) it2.next());
                        if (song != null) {
                            arrayList3.add(song);
                        }
                    }
                    arrayList2.addAll(arrayList3);
                }
                // The query string and L$3 go to the score mapper; rankBy receives the filled
                // playlists with this mapper, the comparator and the mapping function, and its
                // result is returned.
                SongScoreMapper mapper = new SongScoreMapper((SearchViewModel2) this.L$0, (String) this.L$1, (String) this.L$3, 4);
                MappingFunction mappingFunction = new MappingFunction(2);
                return SearchViewModel2.rankBy(playlists, mapper, new PlaylistComparator(7), mappingFunction);
        }
    }
}
