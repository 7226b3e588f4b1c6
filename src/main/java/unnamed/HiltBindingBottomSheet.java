/*
 * Gives a view-binding bottom sheet its Hilt wiring. Attaching wraps the host context in a
 * FragmentContextWrapper, which getContext and the layout inflater then return, and runs a
 * one-time injection guarded by injected. Injection casts the generated component to SortMarker
 * and then to ScreenComponent, reaches the AppComponent it holds, and fetches a ContentMarker from
 * that component's context provider. generatedComponent creates the FragmentComponentManager
 * lazily under componentManagerLock.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pelvefen.music.dialogs.bottomsheet.sort.SortDialog;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.viewbinding.ViewBinding;

/**
 * Subclasses must be SortDialog instances; the attach step casts this to SortDialog and throws
 * ClassCastException for any other type.
 */
public abstract class HiltBindingBottomSheet<VB extends ViewBinding, AB extends ViewBinding> extends BaseBottomSheetFragment2<VB, AB> implements GeneratedComponentManager {

  /** The context wrapper returned by {@link #getContext()}. */
  public FragmentContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  public boolean disableGetContextFix = false;

  /**
   * Guards creation of componentManager so that concurrent first calls to generatedComponent still
   * build a single manager.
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
    Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
    initContextWrapper();
    // injected is set before the lookups, so if one of them throws, a later attach does not retry
    // the injection.
    if (!injected) {
      injected = true;
      SortMarker sortDialog_GeneratedInjector = (SortMarker) generatedComponent();
      SortDialog sortDialog = (SortDialog) this;
      // This cast requires the generated component to be a ScreenComponent; its component field
      // holds the AppComponent whose providers back the injection.
      AppComponent screenComponent = ((ScreenComponent) sortDialog_GeneratedInjector).component;
      ContentMarker contentMarker = (ContentMarker) screenComponent.context.get();
    }
  }

  @Override
  public final void onAttach(Context context) {
    // If the framework's onAttach(Context) forwards to onAttach(Activity), that overload has
    // already built the wrapper and injected by this point, so the calls below do nothing.
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      SortMarker sortDialog_GeneratedInjector = (SortMarker) generatedComponent();
      SortDialog sortDialog = (SortDialog) this;
      AppComponent screenComponent = ((ScreenComponent) sortDialog_GeneratedInjector).component;
      ContentMarker contentMarker = (ContentMarker) screenComponent.context.get();
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
    // Before the first attach the flag is still false, so a null base context returns null here
    // instead of building a wrapper over null.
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

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // The clone points at a wrapper over the superclass inflater's context and keeps its
    // factories, so inflated views resolve through the fragment component.
    return original.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(original, this));
  }
}
