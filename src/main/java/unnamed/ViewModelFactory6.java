/*
 * Creates one of three view models, picked by kind: kind 0 builds an artist details host with a
 * fresh details builder, lookup task and image cache; kind 1 builds a lyrics model for a song; any
 * other kind builds a genre detail model. holder supplies the dependency graph and arg the artist
 * name, song or genre string. Each create call gets new collaborators, drawing repositories and
 * sort preferences from the screen component's providers.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import android.app.Application;
import android.content.Context;

import com.pelvefen.music.models.Song;

public final class ViewModelFactory6 implements ViewModelProvider.Factory {
    public final int kind;
    public final Object holder;
    public final Object arg;

    public ViewModelFactory6(Object holder, int kind, Object arg) {
        this.kind = kind;
        this.holder = holder;
        this.arg = arg;
    }

    /**
     * modelClass is never read; the result depends only on kind and arg.
     */
    @Override
    public final ViewModel create(Class modelClass) {
        switch (this.kind) {
            case 0:
                ServiceHolder serviceHolder = (ServiceHolder) this.holder;
                // arg must be a String for kind 0 and the default case and a Song for kind 1, or
                // the casts fail.
                String artistName = (String) this.arg;
                ModelProvider provider = serviceHolder.dependencies;
                AppComponent module = provider.module;
                Application application = Preconditions.requireApplication(module.module.context);
                ScreenComponent screen = (ScreenComponent) provider.owner;
                AppComponent appComponent = screen.component;
                // Each of these dependencies is fetched from its provider on every call.
                SongRepository songRepository = (SongRepository) appComponent.songRepository.get();
                Context context = appComponent.module.context;
                ListSorter songSorter = (ListSorter) appComponent.songsSortPreference.get();
                ListSorter albumSorter = (ListSorter) appComponent.albumSortPreference.get();
                ContentMarker contentMarker = (ContentMarker) appComponent.context.get();
                ArtistDetailsViewModel viewModel = new ArtistDetailsViewModel(songRepository, contentMarker, songSorter, albumSorter, context);
                // Set after construction because the constructor does not take it.
                viewModel.sortPreferenceStorage = (MediaRepository) appComponent.mediaRepository.get();
                // A new lookup task per model; the host cancels its call when cleared.
                ArtistLookupTask lookupTask = new ArtistLookupTask();
                CustomArtistImageCache imageCache = new CustomArtistImageCache(appComponent.module.context);
                RemoteFetcher fetcher = module.createModeHelper();
                PinnedItemSource colorsTarget = screen.createHolder();
                // The artist name becomes the host's id and its request key.
                return new ArtistDetailsHostViewModel(artistName, application, viewModel, lookupTask, imageCache, fetcher, colorsTarget);
            case 1:
                ControllerHolder controllerHolder = (ControllerHolder) this.holder;
                Song song = (Song) this.arg;
                ModelProvider provider2 = controllerHolder.dependencies;
                Application app2 = Preconditions.requireApplication(provider2.module.module.context);
                ErrorObserver errorObserver = new ErrorObserver(2);
                LyricsPresenter presenter = new LyricsPresenter(2);
                // Only the lyrics repository comes from the component; the observer and presenter
                // are built here.
                SongLyricsRepository lyricsRepository = (SongLyricsRepository) ((ScreenComponent) provider2.owner).component.songLyricsRepository.get();
                SongAction songAction = new SongAction(2, lyricsRepository);
                return new LyricsViewModel(song, app2, errorObserver, presenter, songAction);
            // Any kind other than 0 or 1 lands here.
            default:
                ManagerHolder managerHolder = (ManagerHolder) this.holder;
                String str = (String) this.arg;
                ModelProvider provider3 = managerHolder.dependencies;
                AppComponent module3 = provider3.module;
                Application application2 = Preconditions.requireApplication(module3.module.context);
                ScreenComponent screen2 = (ScreenComponent) provider3.owner;
                AppComponent screenComponent = screen2.component;
                Context context3 = screenComponent.module.context;
                SongRepository songRepository3 = (SongRepository) screenComponent.songRepository.get();
                ListSorter songSorter3 = (ListSorter) screenComponent.songsSortPreference.get();
                ListSorter albumSorter3 = (ListSorter) screenComponent.albumSortPreference.get();
                ContentMarker contentMarker3 = (ContentMarker) screenComponent.context.get();
                // Built like the artist details builder, with the same repositories and sort
                // preferences, and given the sort preference storage after construction.
                GenreDetailViewModelFactory detailsBuilder = new GenreDetailViewModelFactory(songRepository3, contentMarker3, songSorter3, albumSorter3, context3);
                detailsBuilder.sortPreferenceStorage = (MediaRepository) screenComponent.mediaRepository.get();
                RemoteFetcher fetcher3 = module3.createModeHelper();
                PinnedItemSource colorsTarget3 = screen2.createHolder();
                // Unlike the artist branch, no lookup task or image cache is made.
                return new GenreDetailViewModel(str, application2, detailsBuilder, fetcher3, colorsTarget3);
        }
    }
}
