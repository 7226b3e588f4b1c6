/*
 * Creates one of two screen view models from dependencies reached through a holder object: the
 * album view model or the folders view model. Which one depends on the constructor that built the
 * factory. Each constructor fixes kind and stores its arguments. create reads them back, pulls the
 * remaining dependencies from the app component and the screen component's providers, and
 * constructs the model.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import dagger.hilt.components.SingletonComponent;

import android.app.Application;
import android.content.Context;

import com.pelvefen.music.fragments.folders.FoldersOpenMode;

public final class ViewModelFactory2 implements ViewModelProvider.Factory {
    public final int kind;
    public final Object source;
    public final String label;
    public final Object argument;

    /**
     * For the album screen, str becomes the album name and str2 the artist name passed on to
     * AlbumViewModel2.
     */
    public ViewModelFactory2(RepositoryHolder repositoryHolder, String str, String str2) {
        this.kind = 0;
        this.source = repositoryHolder;
        this.label = str;
        this.argument = str2;
    }

    public ViewModelFactory2(ProviderHolder folderRepositoryHolder, FoldersOpenMode foldersOpenMode, String str) {
        this.kind = 1;
        this.source = folderRepositoryHolder;
        this.argument = foldersOpenMode;
        this.label = str;
    }

    @Override
    public final ViewModel create(Class cls) {
        // The class argument is not consulted; kind alone decides which model is built, so the
        // caller must request the matching type.
        switch (this.kind) {
            case 0:
                RepositoryHolder repositoryHolder = (RepositoryHolder) this.source;
                String str = (String) this.argument;
                ModelProvider modelProvider = repositoryHolder.dependencies;
                AppComponent singletonComponent = modelProvider.module;
                Application application = Preconditions.requireApplication(singletonComponent.module.context);
                MediaRepository mediaRepository = (MediaRepository) singletonComponent.mediaRepository.get();
                // A new AlbumWikiTask is made on every call, so each album model gets its own wiki
                // LiveData and its own call to cancel in onCleared.
                AlbumWikiTask albumWikiTask = new AlbumWikiTask();
                ScreenComponent screenComponent = (ScreenComponent) modelProvider.owner;
                AppComponent screenSingletonComponent = screenComponent.component;
                Context context = screenSingletonComponent.module.context;
                SongRepository musicLibrary = (SongRepository) screenSingletonComponent.songRepository.get();
                ListSorter valueStore = (ListSorter) screenSingletonComponent.songsSortPreference.get();
                ListSorter secondValueStore = (ListSorter) screenSingletonComponent.albumSortPreference.get();
                ContentMarker songSource = (ContentMarker) screenSingletonComponent.context.get();
                AlbumSongsViewModel albumSongsViewModel = new AlbumSongsViewModel(musicLibrary, songSource, valueStore, secondValueStore, context);
                // sortPreferenceStorage is assigned after construction, from the screen
                // component's media repository provider rather than the app-level one used above.
                albumSongsViewModel.sortPreferenceStorage = (MediaRepository) screenSingletonComponent.mediaRepository.get();
                PinnedItemSource repository = screenComponent.createHolder();
                return new AlbumViewModel2(this.label, str, application, mediaRepository, albumWikiTask, albumSongsViewModel, repository);
            // Every kind other than 0 takes this branch; only the folders constructor sets such a
            // kind.
            default:
                ProviderHolder folderRepositoryHolder = (ProviderHolder) this.source;
                FoldersOpenMode foldersOpenMode = (FoldersOpenMode) this.argument;
                ModelProvider modelProvider2 = folderRepositoryHolder.dependencies;
                AppComponent singletonComponent2 = modelProvider2.module;
                Application application2 = Preconditions.requireApplication(singletonComponent2.module.context);
                FolderSource folderSource = singletonComponent2.folderSource();
                SongSource songSource2 = (SongSource) singletonComponent2.songSourceProvider.get();
                SongRepository musicLibrary2 = (SongRepository) ((ScreenComponent) modelProvider2.owner).component.songRepository.get();
                // LibraryLambda kind 1 wraps the screen-level song repository for the folders
                // model.
                LibraryLambda libraryLambda = new LibraryLambda(musicLibrary2, 1);
                return new FoldersViewModel(this.label, foldersOpenMode, application2, folderSource, songSource2, libraryLambda);
        }
    }
}
