/*
 * Extends MoreAlbumsSectionBuilder with a context, two ListSorter collaborators and a private
 * coroutine scope. execute takes a String and registers the inherited lazyDelegate value on the
 * inherited tempFirst through addSource. It wraps a ForwardingObserver holding this object, 1 and
 * that String. getSectionTitle returns sortOrderKey.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import kotlin.Unit;

public final class AlbumSongsViewModel extends MoreAlbumsSectionBuilder {
    public Job cancelHandle;
    public final Context context;
    public final ListSorter settingsRepository;
    public final ListSorter songsRepository;
    public final CoroutineScope scope;
    public final String sortOrderKey;

    public AlbumSongsViewModel(SongRepository songRepository, ContentMarker contentMarker, ListSorter settingsRepository, ListSorter songsRepository, Context context) {
        super(songRepository, contentMarker);

        this.context = context;
        this.settingsRepository = settingsRepository;
        this.songsRepository = songsRepository;

        Job baseContext = JobKt.Job(null);
        // The Job has no parent, so no enclosing coroutine cancels this scope, and its work runs
        // on the IO dispatcher.
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(baseContext));
        sortOrderKey = "key_album_songs_sort_order_0";
    }

    @Override 
    public final void execute() { 
        execute(Unit.INSTANCE);
    }

    @Override
    public final void execute(Object param) {
        // Null also passes this cast; kind 0 matches the ForwardingObserver cast in
        // DispatchFunction2's switches.
        String s = (String) param;
        ((Action2) tempFirst).addSource( (ObservableValue) lazyDelegate.getValue(), 
            new DispatchFunction2(new ForwardingObserver(this, 1, s), 0)
        );
    }    

    @Override
    public final String getSectionTitle() { return sortOrderKey; }
}
