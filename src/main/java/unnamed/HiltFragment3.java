/*
 * Provides the Hilt wiring for a list fragment that is generic over a Parcelable item type.
 * Attaching wraps the host context in a FragmentContextWrapper, which getContext and the layout
 * inflater return from then on, and then calls inject. inject runs once per instance, as tracked
 * by injected. It sets SongsListFragment's gridCountPreferences and overflowHandler from providers
 * on the AppComponent held by the generated ScreenComponent. generatedComponent builds its
 * FragmentComponentManager lazily with double-checked locking.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import com.pelvefen.music.fragments.list.SongsListFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * T is passed straight to BasePlaylistFragment; concrete subclasses must be SongsListFragment,
 * because inject casts this to it.
 */
public abstract class HiltFragment3<T extends Parcelable> extends BasePlaylistFragment<T> implements GeneratedComponentManager {

  /** The context wrapper returned by {@link #getContext()}. */
  public FragmentContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  public boolean disableGetContextFix = false;

  /**
   * Monitor used solely to serialize creation of componentManager in generatedComponent.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Whether the Hilt injections have been injected. This is needed so that fragments with multiple
   * onAttach methods don't inject twice.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Requires that either no wrapper exists yet or the existing wrapper's activity is the one
    // being attached; otherwise the message below applies.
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
      // Read from the base context at the moment the wrapper is built and left unchanged by later
      // calls.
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
    // Example: after detach, super.getContext() is null and the flag is false, so callers see null
    // rather than the kept wrapper.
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
      // Set before the provider lookups, so an exception during them is not retried when the
      // fragment attaches again.
      injected = true;
      SongsListFragmentArgsMarker songsListFragment_GeneratedInjector = (SongsListFragmentArgsMarker) generatedComponent();
      SongsListFragment songsListFragment = (SongsListFragment) this;
      // The generated component must be a ScreenComponent for this cast; its component field is
      // the AppComponent whose providers are read below.
      AppComponent viewComponent = ((ScreenComponent) songsListFragment_GeneratedInjector).component;
      songsListFragment.gridCountPreferences = (GridCountPreferences) viewComponent.gridCountPreferences.get();
      // overflowHandler receives the value of the menuActionHandler provider, cast to
      // MenuActionHandler.
      songsListFragment.overflowHandler = (MenuActionHandler) viewComponent.menuActionHandler.get();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = getLayoutInflater(savedInstanceState);
    // The clone keeps the inflater's factories but points at a wrapper over its context, so views
    // inflated for this fragment see the fragment component.
    return original.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(original, this));
  }
}
