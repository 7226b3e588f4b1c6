/*
 * Prepares a playlist detail fragment, generic in T, by wrapping its context and injecting a
 * factory plus two app-level services. Both attach overloads build the wrapper and then call
 * inject, which reads the generated component once behind the injected flag. The factory comes
 * from the screen-level component itself and the controller and repository from the app component
 * it holds. The component manager is made lazily under a lock, and getContext and the inflater
 * expose the wrapper.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pelvefen.music.fragments.detail.playlist.PlaylistDetailFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltPlaylistDetailFragment<T> extends ParameterizedFragmentBase<T>
    implements GeneratedComponentProvider {

  /**
   * Stays null until first requested; volatile so other threads see it once it is set under the
   * lock.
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
    // Ordering matters: the wrapper is built first, then fields are filled, so they are set before
    // later lifecycle steps run.
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes when the fragment has no wrapper yet or is being attached again to the activity it
    // was first wrapped around.
    CornerTreatment.checkState(
        contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Set together with the wrapper and only on the first attach.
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
    // A detached fragment with the flag false gets null; otherwise the current or newly built
    // wrapper is returned.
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
   * Guarded by the flag, which is set before any lookup, so repeated attach calls leave the fields
   * as first assigned.
   */
  public final void inject() {
    if (!injected) {
      injected = true;
      PlaylistDetailMarkerA component = (PlaylistDetailMarkerA) generatedComponent();
      PlaylistDetailFragment markerC = (PlaylistDetailFragment) this;
      // The generated component must be a ScreenComponent, since both the fragment-level provider
      // and the app component are read from that type.
      ScreenComponent fragmentComponent = (ScreenComponent) component;
      // This value comes from the screen-level component's own provider, not from the app
      // component used below.
      markerC.playlistDetailFactory = (FactoryHolder) fragmentComponent.fourthProvider.get();
      // The controller and repository are taken from the app-level component held inside the
      // screen component.
      AppComponent singletonComponent = fragmentComponent.component;
      markerC.playlistController = (PlaylistController) singletonComponent.playlistControllerProvider.get();
      markerC.playlistRepository = (PlaylistRepository) singletonComponent.playlistRepository.get();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = getLayoutInflater(bundle);
    // Views inflated from the returned clone get a wrapper of this fragment as their context.
    return layoutInflater.cloneInContext(
        (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
