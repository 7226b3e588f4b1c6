/*
 * Registers the shared song list as a source of an inherited observable. The observer it attaches
 * carries this action, a code chosen by taskType and the caller's parameter. The two constructors
 * fill the same fields with different kinds of objects, so any code that reads mediaRepository or
 * songSorter must know which constructor built the action.
 */
package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import com.pelvefen.music.database.Database;
import kotlin.Unit;

final public class ArtistsFetchAction extends ActionBase2 {

    public final SongRepository repository;

    public final int taskType;
    public final Context context;
    /**
     * Holds a Database when built by the three-argument constructor and a MediaRepository when
     * built by the five-argument one.
     */
    public final Object mediaRepository;
    /**
     * Holds a coroutine scope on the IO dispatcher when built by the three-argument constructor
     * and a ListSorter when built by the five-argument one.
     */
    public final Object songSorter;

    public ArtistsFetchAction(Context context, SongRepository repo, Database dao) {
        super(2);
        this.taskType = 2;
        this.context = context;
        this.repository = repo;
        this.mediaRepository = dao;
        CoroutineDispatcher value = Dispatchers.getIO();
        this.songSorter = CoroutineScopeKt.CoroutineScope(value);
    }

    public ArtistsFetchAction(MediaRepository mediaRepository, Context context, SongRepository repository, ListSorter artistRepository, int taskType) {
        super(2);
        this.taskType = taskType;
        this.mediaRepository = mediaRepository;
        this.context = context;
        this.repository = repository;
        this.songSorter = artistRepository;
    }

    @Override
    public final void execute() {
        // When no parameter is given, Unit.INSTANCE is passed in its place.
        execute(Unit.INSTANCE);
    }

    /** param: the artist's name (type 0), the genre's (1), the folder's tree uri (2). */
    @Override
    public final void execute(Object param) {
        // Types 0 and 1 differ only in the codes given to the forwarding observer (4 or 21) and to
        // its wrapper (2 or 17). Any other type, including the 2 set by the three-argument
        // constructor, wraps an ActionInvoker in a ListFunction that also holds the observable and
        // the source.
        switch (taskType) {
            case 0: {
                Object value = param;
                Action2 observableValue = (Action2) tempFirst;
                WrappedObjectError songSource = repository.songList;
                ForwardingObserver observer = new ForwardingObserver(this, 4, value);
                observableValue.addSource(songSource, new DispatchFunction2(observer, 2));
                return;
            }
            case 1: {
                Object value = param;
                Action2 observableValue = (Action2) tempFirst;
                WrappedObjectError songSource = repository.songList;
                ForwardingObserver observer = new ForwardingObserver(this, 21, value);
                observableValue.addSource(songSource, new DispatchFunction2(observer, 17));
                return;
            }
            default: {
                Object value = param;
                Action2 observableValue = (Action2) tempFirst;
                WrappedObjectError songSource = repository.songList;
                ActionInvoker observer = new ActionInvoker(this, 1, value);
                ListFunction binding = new ListFunction(observableValue, songSource, observer, 1);
                observableValue.addSource(songSource, new DispatchFunction2(binding, 26));
                return;
            }
        }
    }
}
