/*
 * Holds the state for one genre's detail screen. It wraps the genre name in a Genre2 source and
 * turns the flow observed for that source into LiveData. It also exposes an event object and a
 * sort order that is created lazily from a task built with the factory.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

public final class GenreDetailViewModel extends ApplicationViewModel {
    public final Genre2 genreSource;
    public final SynchronizedLazy sortOrder;
    public final RemoteFetcher repository;
    public final LiveData state;
    public final WrappedObjectError mutableEvent;
    public final WrappedObjectError event;

    public GenreDetailViewModel(String genreName, Application application, GenreDetailViewModelFactory factory, RemoteFetcher repository, PinnedItemSource colorsTarget) {
        super(application);
        this.repository = repository;
        this.genreSource = new Genre2(genreName);
        this.state = FlowLiveDataConversions.asLiveData(colorsTarget.observe(this.genreSource));
        this.mutableEvent = new WrappedObjectError();
        // event and mutableEvent refer to the same object.
        this.event = this.mutableEvent;
        this.sortOrder = new SynchronizedLazy(new SwitchTask(factory, 13, genreName));
    }
}
