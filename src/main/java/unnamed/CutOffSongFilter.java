/*
 * Filters songs against a date-added cut-off and feeds song lists from a SongRepository into an
 * observable state. The constructor used sets branch, and execute uses it to pick the source:
 * branch 0 observes songList, any other value observes songsByPath. Each execute call first
 * publishes a loading state, then attaches that source with a callback bound to this object.
 */
package unnamed;

import com.pelvefen.music.models.Song;
import com.pelvefen.music.sort.Sort;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class CutOffSongFilter extends ActionBase2 {

    public final Object helper;
    public final SongRepository context;
    public final Object source;
    public final int branch;

    public CutOffSongFilter(ElapsedSinceCutOff elapsedSinceCutOff,  ListSorter sorter, SongRepository context) {
        super(2);
        branch = 0;
        this.source = elapsedSinceCutOff;
        this.helper = sorter;
        this.context = context;
    }

    /**
     * In this mode source holds the MixGenerator and helper holds a new coroutine scope on the
     * default dispatcher with its own Job, so filter, which casts source to ElapsedSinceCutOff and
     * helper to ListSorter, needs an object built by the first constructor.
     */
    public CutOffSongFilter(SongRepository appContext, MixGenerator releaseRepository) {
        super(2);
        branch = 1;

        context = appContext;
        source = releaseRepository;
        Job job = JobKt.Job(null);
        CoroutineDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
        helper = CoroutineScopeKt.CoroutineScope(job.plus(defaultDispatcher));

    }


    public List filter(List songList) {
        ElapsedSinceCutOff elapsedSinceCutOff = (ElapsedSinceCutOff) source;

        Object elapsedSinceCutOffObject;
        // Any exception while computing the cut-off becomes an ErrorState2, so filter returns
        // DefaultSearchOptions.EMPTY instead of throwing.
        try {
            elapsedSinceCutOffObject =  new SuccessState(elapsedSinceCutOff.getElapsedSinceCutOff());
        } catch (Exception e) {
            elapsedSinceCutOffObject =  new ErrorState2(e);
        }
        Object singleObj = elapsedSinceCutOffObject;
        List newSongs;

        if (singleObj instanceof SuccessState) {

            // The millisecond cut-off is divided by 1000 before comparing with dateAdded:
            // 1,700,000,000,000 becomes 1,700,000,000, and a song with dateAdded 1,700,000,500 is
            // kept because the test is inclusive.
            long cutOff = ((Number) ((SuccessState)singleObj).data).longValue()/1000;

            ArrayList filtered = new ArrayList<>();
            for (Object item : (Iterable) songList) {
                Song song = (Song) item;
                if (cutOff <= song.getDateAdded()) {
                    filtered.add(item);
                }
            }
            ArrayList sortedSongs = new ArrayList<>(filtered);

            sortedSongs = ListSorter.sort((ListSorter) helper, sortedSongs, Sort.DATE_ADDED, 4);
            newSongs = sortedSongs;

        } else {

            newSongs = DefaultSearchOptions.EMPTY;

        }

        return newSongs;
    }

    @Override
    public final void execute() {
        switch (branch) {
            case 0:
                Action2 conflatedChannel = (Action2) tempFirst;
                conflatedChannel.setValue(LoadingState2.INSTANCE);

                WrappedObjectError wrappedObjectError = context.songList;
                SwitchLambda3 consumer2 = new SwitchLambda3(4, this);
                conflatedChannel.addSource(wrappedObjectError, new DispatchFunction2(consumer2, 22));

                break;

            default:
                Action2 conflatedChannel2 = (Action2) tempFirst;
                conflatedChannel2.setValue(LoadingState2.INSTANCE);

                WrappedObjectError wrappedObjectError2 = context.songsByPath;
                ValueSelectedListener consumer = new ValueSelectedListener(26, this);
                conflatedChannel2.addSource(wrappedObjectError2, new FunctionObserver(13, consumer));

        }


    }

}
