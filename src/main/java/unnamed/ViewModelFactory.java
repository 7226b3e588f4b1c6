/*
 * ViewModelProvider.Factory whose create method picks a strategy from type. Type 0 wraps an
 * activity's component in a HiltViewModelImpl. Type 1 resolves the class through a name-keyed
 * provider map built from a host's components and ties a fresh set to the new view model. Any
 * other type searches an InitializerEntry array for the class. The type 6 constructor and wrap
 * hand their keys and component builder to a CustomViewModelFactory instead.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dagger.internal.MapBuilder;
import java.util.Arrays;
import java.util.Collections;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Selects the branch in create and sets what payload must hold: a HostActivity for 0, a
     * LyricsHost for 1, and an InitializerEntry array otherwise.
     */
    public final int type;
    public final Object payload;

    public ViewModelFactory(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    /**
     * Fixes type at 2, which sends create into the default branch that searches these
     * initializers.
     */
    public ViewModelFactory(InitializerEntry[] initializers) {
        type = 2;
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        payload = initializers;
    }

    /** Type 6: an activity's injected view model keys; payload is the builder of their components. */
    public LazyViewModelKeyMap keys;

    public ViewModelFactory(LazyViewModelKeyMap keys, int type, LyricsHost componentBuilder) {
        this.keys = keys;
        this.type = type;
        this.payload = componentBuilder;
    }

    /**
     * Type 6: the view model factory of the activity or of one of its fragments. The keyed view
     * models come from their components; every other class goes to delegate.
     */
    public final ViewModelProvider.Factory wrap(ViewModelProvider.Factory delegate) {
        return new CustomViewModelFactory(keys, delegate, (LyricsHost) payload);
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        switch (type) {
            case 0:
                // Case 0 expects payload to be a HostActivity; any other payload fails the
                // cast with ClassCastException.
                ExtrasStateHolder savedStateHolder = new ExtrasStateHolder(extras);
                // Each call wraps the activity's AppComponent in a new ScopedComponent, so every
                // created view model gets its own scoped component.
                ScopedComponent scopedComponent = new ScopedComponent(((AppComponent) ((ViewModelFactoryEntryPoint) EntryPointLookup.getEntryPoint((HostActivity) payload, ViewModelFactoryEntryPoint.class))).self);
                return new HiltViewModelImpl(scopedComponent, savedStateHolder);
            case 1:
                // A fresh set for this view model. It is bound to the view model's lifetime
                // through the CloseableGroup added at the end of this branch.
                UniqueItemSet uniqueItemSet = new UniqueItemSet();
                LyricsHost lyricsHost = (LyricsHost) payload;
                SavedStateHandle stateHandle = SavedStateHandleSupport.createSavedStateHandle(extras);
                // The SavedStateHandle is built from this call's extras, so each view model
                // created here gets the saved state of its own owner.
                RecommendationFactories recommendationFactories = new RecommendationFactories((AppComponent) lyricsHost.appComponent, (ScopedComponent) lyricsHost.scopedComponent, stateHandle);
                RecommendationFactories recommendationFactories2 = (RecommendationFactories) ((EmptyMarker2) SetsBase.getEntryPoint(recommendationFactories, EmptyMarker2.class));
                recommendationFactories2.getClass();
                // The map is keyed by fully qualified class name and sized for its 22 entries. A
                // class whose name is not listed makes valueSource null below.
                MapBuilder builder = MapBuilder.newMapBuilder(22);
                int albumMarker = MathUtils2.KEY_MARKER;
                builder.put("com.pelvefen.music.fragments.main.albums.AlbumViewModel", recommendationFactories2.model0);
                int artistMarker = MathUtils2.KEY_MARKER;
                builder.put("com.pelvefen.music.fragments.main.artists.ArtistViewModel", recommendationFactories2.model1);
                int autoEqImportMarker = EntryPointLookup.KEY_MARKER;
                builder.put("com.pelvefen.music.fragments.equalizer.autoeq.AutoEqImportViewModel", recommendationFactories2.model2);
                int autoEqPickerMarker = DensityUtils.KEY_MARKER;
                builder.put("com.pelvefen.music.fragments.equalizer.autoeq.picker.AutoEqPickerViewModel", recommendationFactories2.model3);
                int blacklistMarker = DimensionUtils.KEY_MARKER;
                builder.put("com.pelvefen.music.dialogs.blacklist.BlacklistViewModel", recommendationFactories2.model4);
                int crashReportMarker = DimensionUtils.KEY_MARKER;
                builder.put("com.pelvefen.music.crash.CrashReportViewModel", recommendationFactories2.model5);
                int externalPlaylistMarker = DebounceSentinels.KEY_MARKER;
                builder.put("com.pelvefen.music.dialogs.playlist.external.ExternalPlaylistViewModel", recommendationFactories2.model6);
                int genreMarker = DensityUtils.KEY_MARKER;
                builder.put("com.pelvefen.music.fragments.main.genres.GenreViewModel", recommendationFactories2.model7);
                int homeMarker = MathUtils2.KEY_MARKER;
                builder.put("com.pelvefen.music.fragments.main.home.HomeViewModel", recommendationFactories2.model8);
                int listeningStatsMarker = ProfileUtils.KEY_MARKER;
                builder.put("com.pelvefen.music.fragments.stats.ListeningStatsViewModel", recommendationFactories2.model9);
                int mainActivityMarker = DensityUtils.KEY_MARKER;
                builder.put("com.pelvefen.music.activities.main.MainActivityViewModel", recommendationFactories2.model10);
                int metadataSourceMarker = ArtworkUtils.KEY_MARKER;
                builder.put("com.pelvefen.music.dialogs.bottomsheet.tageditor.MetadataSourceSheetViewModel", recommendationFactories2.model11);
                int musicServiceMarker = BindingAdapters.KEY_MARKER;
                builder.put("com.pelvefen.music.activities.base.MusicServiceViewModel", recommendationFactories2.model12);
                int playlistImportMarker = EntryPointLookup.KEY_MARKER;
                builder.put("com.pelvefen.music.dialogs.playlist.importt.PlaylistImportViewModel", recommendationFactories2.model13);
                int playlistAdapterMarker = ArtworkLoadOptions.KEY_MARKER;
                builder.put("com.pelvefen.music.fragments.list.adapters.PlaylistViewModel", recommendationFactories2.model14);
                int mainPlaylistMarker = DensityUtils.KEY_MARKER;
                builder.put("com.pelvefen.music.fragments.main.playlists.PlaylistViewModel", recommendationFactories2.model15);
                int scanMediaMarker = ArtworkLoadOptions.KEY_MARKER;
                builder.put("com.pelvefen.music.dialogs.scan.ScanMediaViewModel", recommendationFactories2.model16);
                int searchMarker = BindingAdapters.KEY_MARKER;
                builder.put("com.pelvefen.music.fragments.search.SearchViewModel", recommendationFactories2.model17);
                int settingsSearchMarker = NetworkOptions.KEY_MARKER;
                builder.put("com.pelvefen.music.fragments.settings.search.SettingsSearchController", recommendationFactories2.model18);
                int settingsMarker = DensityUtils.KEY_MARKER;
                builder.put("com.pelvefen.music.fragments.settings.SettingsViewModel", recommendationFactories2.model19);
                int songMarker = EntryPointLookup.KEY_MARKER;
                builder.put("com.pelvefen.music.fragments.main.songs.SongViewModel", recommendationFactories2.model20);
                int tagEditorMarker = MathUtils2.KEY_MARKER;
                builder.put("com.pelvefen.music.fragments.tageditor.TagEditorViewModel", recommendationFactories2.model21);
                // For example, a request for the songs SongViewModel class looks up its name and
                // gets model20.
                ValueProvider valueSource = (ValueProvider) builder.build().get(modelClass.getName());
                CreationExtras.Key sharingStartedStrategy = CustomViewModelFactory.DEFAULT_EXTRAS;
                // The creation callback is read from extras under DEFAULT_EXTRAS. It is null when
                // the caller supplied none.
                Function1 creationCallback = (Function1) extras.get(sharingStartedStrategy);
                ((EmptyMarker2) SetsBase.getEntryPoint(recommendationFactories, EmptyMarker2.class)).getClass();
                // A lookup in an empty map yields null, so here the outcome depends only on
                // creationCallback and valueSource.
                Object obj = Collections.emptyMap().get(modelClass);
                ViewModel viewModel;
                // If a callback is present, creation fails even when a provider exists. If there
                // is no callback and no provider, it also fails. Otherwise the provider's get
                // builds the view model.
                if (obj == null) {
                    if (creationCallback != null) {
                        throw new IllegalStateException("Found creation callback but class " + modelClass.getName() + " does not have an assisted factory specified in @HiltViewModel.");
                    }
                    if (valueSource == null) {
                        throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                    }
                    viewModel = (ViewModel) valueSource.get();
                } else if (valueSource != null) {
                    throw new AssertionError("Found the @HiltViewModel-annotated class " + modelClass.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                } else if (creationCallback != null) {
                    viewModel = (ViewModel) creationCallback.invoke(obj);
                } else {
                    throw new IllegalStateException("Found @HiltViewModel-annotated class " + modelClass.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                }
                CloseableGroup closeableGroup = new CloseableGroup(uniqueItemSet);
                viewModel.getClass();
                // ViewModel closes its registered closeables when it is cleared, so the group
                // holding this call's set is released with the view model.
                viewModel.addCloseable(closeableGroup);
                return viewModel;
            default:
                // Initializers are keyed by KClass, so the Java class is converted before
                // matching.
                KClass classKey = Reflection.getOrCreateKotlinClass(modelClass);
                InitializerEntry[] initializers = (InitializerEntry[]) payload;
                // The search runs over a copy of the array, and the first entry whose clazz equals
                // classKey wins. A later duplicate for the same class is never reached.
                InitializerEntry[] copyOf = Arrays.copyOf(initializers, initializers.length);
                Intrinsics.checkNotNullParameter(copyOf, "initializers");
                InitializerEntry initializerEntry = null;
                int index = 0;
                while (true) {
                    if (index < copyOf.length) {
                        initializerEntry = copyOf[index];
                        if (initializerEntry.clazz.equals(classKey)) {
                            break;
                        }
                        index++;
                    } else {
                        // Resets the entry when the loop runs off the end, so an unmatched class
                        // leaves initializerEntry null and not the last entry tried.
                        initializerEntry = null;
                        break;
                    }
                }
                // An initializer that returns null is treated like a missing one. Both raise
                // IllegalArgumentException with the class's qualified name.
                ViewModel result = initializerEntry != null ? (ViewModel) initializerEntry.initializer.invoke(extras) : null;
                if (result == null) {
                    throw new IllegalArgumentException(("No initializer set for given class " + classKey.getQualifiedName()).toString());
                }
                return result;
        }
    }
}
