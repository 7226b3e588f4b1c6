/*
 * Provides the Hilt wiring for a backup settings fragment. Attaching wraps the host context in a
 * FragmentContextWrapper, which getContext and the layout inflater hand out, and then calls inject
 * once, as tracked by injected. inject takes the AppComponent behind the generated component and
 * fills the fragment's backupWriter, backupPreferences, restoreUseCase and songsListHost. It
 * builds the RestoreBackupUseCase by hand from eight collaborators. The FragmentComponentManager
 * behind generatedComponent is created lazily under componentManagerLock.
 */
package unnamed;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;

import com.pelvefen.music.database.Database;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Concrete subclasses must be BackupSettingsFragment, because inject casts this to that type
 * before assigning its fields.
 */
public abstract class HiltDatabaseFragment extends BaseSettingsFragment implements GeneratedComponentManager {

  /** The context wrapper returned by {@link #getContext()}. */
  public FragmentContextWrapper contextWrapper;

  /**
   * Volatile so that a manager published inside the synchronized block is visible to the unlocked
   * null check.
   */
  public volatile FragmentComponentManager componentManager;

  public boolean disableGetContextFix = false;

  public final Object componentManagerLock = new Object();

  /**
   * Whether the Hilt injections have been injected. This is needed so that fragments with multiple
   * onAttach methods don't inject twice.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Requires that either no wrapper exists yet or the existing wrapper belongs to the activity
    // being attached; the wrapper is reused, not rebuilt.
    Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // The Activity overload carries the activity check; this path only ensures the wrapper exists
    // and then injects.
    inject();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Sampled only when the wrapper is first built; it decides whether getContext may return the
      // wrapper after the base context is gone.
      disableGetContextFix = FragmentGetContextFix.shouldDisableGetContextFix(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Lazily creates the component manager with double-checked locking.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Example: before any attach, the base context is null and the flag is false, so null comes
    // back and no wrapper is created.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }

    initContextWrapper();

    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return FragmentGetContextFix.fixViewModelProviderFactory(this, defaultFactory);
  }

  public final void inject() {
    if (!injected) {
      // The flag is set before any lookup, so a failure partway through leaves the fields half
      // filled and is not retried on reattach.
      injected = true;
      BackupCallback backupSettingsFragment_GeneratedInjector = (BackupCallback) generatedComponent();
      BackupSettingsFragment backupSettingsFragment = (BackupSettingsFragment) this;
      AppComponent viewComponent = ((ScreenComponent) backupSettingsFragment_GeneratedInjector).component;
      // backupWriter comes from a factory method on the component, called anew on each injection
      // rather than read from a provider field.
      backupSettingsFragment.backupWriter = viewComponent.createBackupHelper();
      // Constructed directly with the argument 23 rather than fetched from the component, so each
      // injection gets its own instance.
      ComponentBuilderFactory backupEffects = new ComponentBuilderFactory(23);
      backupSettingsFragment.backupPreferences = backupEffects;
      // The seven values below are fetched in the order the RestoreBackupUseCase constructor takes
      // them, so keep the two in step.
      Database database = (Database) viewComponent.database.get();
      PlaylistRepository playlistRepository = (PlaylistRepository) viewComponent.playlistRepository.get();
      PlaylistSongDao playlistSongDao = (PlaylistSongDao) viewComponent.playlistSongDao.get();
      PlaylistRepository3 playlistRepository3 = (PlaylistRepository3) viewComponent.playlistRepository3.get();
      PlayEventDao playEventDao = (PlayEventDao) viewComponent.playEventDao.get();
      AffinityDaoBase affinityDaoBase = (AffinityDaoBase) viewComponent.affinityDao.get();
      ImpressionStore impressionStore = (ImpressionStore) viewComponent.impressionStore.get();
      // The collector's Context is the one held by the component's module, not this fragment's
      // wrapper.
      Context context = viewComponent.module.context;
      PreferenceEntryCollector preferenceEntryCollector = new PreferenceEntryCollector(context);
      // A new RestoreBackupUseCase is constructed on each injection; the component does not supply
      // it directly.
      RestoreBackupUseCase artistBinding = new RestoreBackupUseCase(database, playlistRepository, playlistSongDao, playlistRepository3, playEventDao, affinityDaoBase, impressionStore, preferenceEntryCollector);
      backupSettingsFragment.restoreUseCase = artistBinding;
      // songsListHost comes from a provider, unlike the use case and the preferences object built
      // just above.
      SongsListHost songsListHost = (SongsListHost) viewComponent.songsListHost.get();
      backupSettingsFragment.songsListHost = songsListHost;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = getLayoutInflater(savedInstanceState);
    // The clone keeps the inflater's factories but swaps in a wrapper over its context, so
    // inflated views can reach the fragment component.
    return original.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(original, this));
  }
}
