/*
 * Gives a library settings fragment its Hilt wiring. Attaching wraps the host context in a
 * FragmentContextWrapper, which getContext and the layout inflater serve afterwards, and then runs
 * inject. inject is guarded by injected and copies songsListHost and globalNotifier from the
 * AppComponent's providers into LibrarySettingsFragment. The FragmentComponentManager behind
 * generatedComponent is built on first use and reused after that.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Concrete subclasses must be LibrarySettingsFragment, since inject casts this to that type.
 */
public abstract class HiltInjectingFragment extends BaseSettingsFragment implements GeneratedComponentManager {

  /** The context wrapper returned by {@link #getContext()}. */
  public FragmentContextWrapper contextWrapper;

  /**
   * Volatile so that a manager assigned inside the lock is fully visible to the lock-free check in
   * generatedComponent.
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
    // Requires that either no wrapper exists yet or the existing wrapper belongs to the same
    // activity, because a wrapper once built is kept.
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
    inject();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Taken from the base context when the wrapper is first built; this class does not update it
      // later.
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
    // Example: the fragment is detached, so the base context is null, and with the flag false the
    // method returns null instead of the wrapper.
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
      // Setting the flag first means a throwing provider is not retried on a later attach, leaving
      // any remaining fields unset.
      injected = true;
      PlaybackMarker librarySettingsFragment_GeneratedInjector = (PlaybackMarker) generatedComponent();
      LibrarySettingsFragment librarySettingsFragment = (LibrarySettingsFragment) this;
      // The generated component must be a ScreenComponent; its component field supplies the
      // AppComponent whose providers are read below.
      AppComponent viewComponent = ((ScreenComponent) librarySettingsFragment_GeneratedInjector).component;
      SongsListHost songsListHost = (SongsListHost) viewComponent.songsListHost.get();
      librarySettingsFragment.songsListHost = songsListHost;
      // globalNotifier comes from globalNotifierProvider and is cast to GlobalNotifier on each
      // injection.
      librarySettingsFragment.globalNotifier = (GlobalNotifier) viewComponent.globalNotifierProvider.get();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = getLayoutInflater(savedInstanceState);
    // The clone keeps the original inflater's factories but uses a wrapper over its context, so
    // inflated views reach the fragment component.
    return original.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(original, this));
  }
}
