/*
 * Extends MoreAlbumsSectionBuilder with a context, two ListSorter values and a GenreRepository
 * obtained from that context, and returns a fixed preference key as its section title. execute
 * adds the lazily obtained ObservableValue as a source on tempFirst, forwarding updates through an
 * observer that carries the string argument.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;

public final class GenreDetailViewModelFactory extends MoreAlbumsSectionBuilder {
    public final Context context;
    public final ListSorter primaryPrefs;
    public final ListSorter secondaryPrefs;
    public final GenreRepository settingsRepository;

    public GenreDetailViewModelFactory(SongRepository repository, ContentMarker songToPlaylistMapper, ListSorter primaryPrefs, ListSorter listSorter, Context context) {
        super(repository, songToPlaylistMapper);
        this.context = context;
        this.primaryPrefs = primaryPrefs;
        this.secondaryPrefs = listSorter;
        // The repository is looked up once at construction, from the context stored on the line
        // above.
        this.settingsRepository = GenreRepository.Companion.getInstance(this.context);
    }

    @Override
    public final String getSectionTitle() {
        return "key_genre_songs_sort_order_0";
    }

    @Override
    public final void execute() {
        execute(Unit.INSTANCE);
    }

    @Override
    public final void execute(Object param) {
        // The argument must be a String, or the cast throws ClassCastException.
        String s = (String) param;
        Action2 source = (Action2) this.tempFirst;
        ObservableValue value = (ObservableValue) this.lazyDelegate.getValue();
        ForwardingObserver observer = new ForwardingObserver(this, 20, s);
        source.addSource(value, new DispatchFunction2(observer, 16));
    }
}
