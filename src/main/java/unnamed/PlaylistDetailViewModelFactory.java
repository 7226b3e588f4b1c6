/*
 * Creates playlist detail view models for one playlist id and favorite flag. create pulls the
 * application and the data sources out of the injected dependency graph. It then builds fresh
 * repository helpers for each new view model.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.app.Application;

public final class PlaylistDetailViewModelFactory implements ViewModelProvider.Factory {
    public final FactoryHolder dependencies;
    public final boolean isFavorite;
    public final int playlistId;

    public PlaylistDetailViewModelFactory(FactoryHolder factoryHolder, int i, boolean z) {
        this.dependencies = factoryHolder;
        this.playlistId = i;
        this.isFavorite = z;
    }

    @Override
    public final ColorSchemeViewModel create(Class modelClass) {
        ModelProvider appDependencies = this.dependencies.dependencies;
        AppComponent appComponent = appDependencies.module;
        // Fails unless the graph's context is an Application.
        Application application = Preconditions.checkApplication(appComponent.module.context);
        ScreenComponent screenComponent = (ScreenComponent) appDependencies.owner;
        AppComponent appComponent2 = screenComponent.component;
        // Each helper gets its own get() calls, so whether the repositories and DAO are shared
        // depends on those providers; the mode helper and the holder are created anew by their
        // components.
        PlaylistDetailViewModel playlistDetailViewModel = new PlaylistDetailViewModel(application, new DetailRepository((PlaylistRepository) appComponent2.playlistRepository.get(), (PlaylistSongDao) appComponent2.playlistSongDao.get(), (MediaRepository) appComponent2.mediaRepository.get(), (ListSorter) appComponent2.songsSortPreference.get(), appComponent2.module.context, (SongRepository) appComponent2.songRepository.get()), new PlaylistContext((PlaylistRepository) appComponent2.playlistRepository.get(), (PlaylistSongDao) appComponent2.playlistSongDao.get(), appComponent2.module.context, 6), new FileCopier((PlaylistRepository) appComponent2.playlistRepository.get(), 1, (PlaylistSongDao) appComponent2.playlistSongDao.get()), appComponent.createModeHelper(), screenComponent.createHolder(), this.playlistId, this.isFavorite);
        return playlistDetailViewModel;
    }
}
