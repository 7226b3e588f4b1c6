/*
 * Prepares an artist selection dialog built on a view-binding dialog base by wrapping its context
 * and injecting a repository. Each attach overload creates the FragmentContextWrapper first, then
 * calls inject, which fetches the generated component once and reads the repository from the
 * app-level component inside it. The getContext flag comes from Hilt's FragmentGetContextFix
 * helper. The component manager is created lazily under a lock, and the inflater is cloned onto a
 * new wrapper.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pelvefen.music.dialogs.artist.SelectArtistDialog;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltSelectArtistDialog extends ViewBindingDialogFragment
    implements GeneratedComponentProvider {

  /**
   * Volatile so the unlocked null check in generatedComponent is consistent across threads.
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
    // Injection happens after the wrapper is built; if the framework calls the other overload too,
    // inject's flag stops a second pass.
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Holds if this is the first wrapper or the existing wrapper unwraps to the same activity.
    CornerTreatment.checkState(
        contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Decided by Hilt's flag helper from the base context present at first attach.
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked creation: only the first thread to take the lock while the field is null
    // constructs the manager.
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
    // Answers null for a detached fragment only when the flag is false.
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
   * Once the flag is set, later calls skip the lookup, so the repository field keeps its first
   * value.
   */
  public final void inject() {
    if (!injected) {
      injected = true;
      ItemMarker2 component = (ItemMarker2) generatedComponent();
      SelectArtistDialog markerC = (SelectArtistDialog) this;
      // The component must be a ScreenComponent; its singletonComponent supplies the
      // repository.
      markerC.musicRepository = (SongRepository) ((ScreenComponent) component).component.songRepository.get();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // Begins with the base class's inflater and gives the clone a wrapper tied to this fragment.
    return layoutInflater.cloneInContext(
        (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
