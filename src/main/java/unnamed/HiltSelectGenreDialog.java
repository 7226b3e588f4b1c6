/*
 * Prepares a genre selection dialog built on a view-binding dialog base by wrapping its context
 * and injecting a song repository. Both attach overloads build the wrapper and then call inject,
 * which fetches the generated component once behind the injected flag. The repository is read from
 * the app-level component held by the screen component. The component manager is created lazily
 * with double-checked locking, and getContext and the inflater expose the wrapper.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pelvefen.music.dialogs.multiple.genres.SelectGenreDialog;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltSelectGenreDialog extends ViewBindingDialogFragment
    implements GeneratedComponentProvider {

  /**
   * Volatile field paired with the lock below so only one manager is ever published per fragment.
   */
  public volatile ComponentManager componentManager;

  public boolean disableGetContext = false;

  public final Object componentManagerLock = new Object();

  public FragmentContextWrapper contextWrapper;
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The wrapper is built before inject, which then fills the repository field.
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes when no wrapper exists yet or the wrapper belongs to this same activity.
    CornerTreatment.checkState(
        contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed from the same base context as the wrapper, only on first attach.
      disableGetContext = DimensionUtils.isGetContextDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // With no host context and the flag false, null is returned; otherwise the stored wrapper is.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DimensionUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The flag is set before any lookup, so only the first attach call assigns the field.
   */
  public final void inject() {
    if (!injected) {
      injected = true;
      NavArgsMarker2 component = (NavArgsMarker2) generatedComponent();
      SelectGenreDialog markerC = (SelectGenreDialog) this;
      // Casting to ScreenComponent is required to reach the app-level component that owns the
      // repository provider.
      markerC.musicRepository = (SongRepository) ((ScreenComponent) component).component.songRepository.get();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // The clone is given a wrapper built from this inflater and fragment, so inflated views use it
    // as context.
    return layoutInflater.cloneInContext(
        (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
