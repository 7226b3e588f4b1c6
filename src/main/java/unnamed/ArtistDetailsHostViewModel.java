/*
 * Keeps the state of an artist details screen: it wraps the artist id in a request, turns the
 * pinned-item source's observed flow for that request into LiveData, and holds two lazily made
 * values that refer back to this instance. When the view model is cleared, it cancels the lookup
 * task's pending Retrofit call if there is one.
 */
package unnamed;

import android.app.Application;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import retrofit2.Call;

public final class ArtistDetailsHostViewModel extends ApplicationViewModel {
    public final String artistId;
    public final ArtistLookupTask resultCache;
    public final CustomArtistImageCache paramsProvider;
    public final RemoteFetcher fetcher;
    public final Artist3 artistRequest;
    public final LiveData detailsState;
    public final WrappedObjectError loadTrigger;
    public final WrappedObjectError loadTriggerView;
    public final SynchronizedLazy detailsFlow;
    public final SynchronizedLazy detailsLazy;
    public final Action2 loadJob;

    public ArtistDetailsHostViewModel(String str, Application application, ArtistDetailsViewModel artistDetailsViewModel, ArtistLookupTask artistLookupTask, CustomArtistImageCache customArtistImageCache, RemoteFetcher helper, PinnedItemSource colorsTarget) {
        super(application);
        this.artistId = str;
        this.resultCache = artistLookupTask;
        this.paramsProvider = customArtistImageCache;
        this.fetcher = helper;
        this.artistRequest = new Artist3(str);
        // Reads artistRequest, so that field must be set before this step.
        this.detailsState = FlowLiveDataConversions.asLiveData(colorsTarget.observe(this.artistRequest));
        this.loadTrigger = new WrappedObjectError();
        // Both fields name the same object.
        this.loadTriggerView = this.loadTrigger;
        this.detailsFlow = new SynchronizedLazy(new SwitchTask(artistDetailsViewModel, 4, this));
        this.detailsLazy = new SynchronizedLazy(new DispatchLambda(4, this));
        this.loadJob = (Action2) customArtistImageCache.tempFirst;
    }

    @Override
    public final void onCleared() {
        // The call is null when no lookup was started, and then nothing is cancelled.
        Call cancelHandle = this.resultCache.call;
        if (cancelHandle != null) {
            cancelHandle.cancel();
            return;
        }
        return;
    }
}
