/*
 * Lets a FragmentBase subclass resolve its dependency component lazily and see it through a
 * wrapped context. Attaching builds the FragmentContextWrapper, then fetches the generated
 * component once, guarded by the injected flag. The component manager is made on demand under a
 * lock. getContext, the default ViewModel factory and the layout inflater all route through this
 * fragment's wrapper or a helper that receives it.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragment2 extends FragmentBase
    implements GeneratedComponentProvider {

  /**
   * Volatile so the lock-free first check in generatedComponent never sees a half-constructed
   * manager.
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
    // Both attach overloads run this block, and the framework can call one from the other, so the
    // flag ensures a single component lookup per instance.
    if (!injected) {
      injected = true;
      PlaylistDetailMarkerC component = (PlaylistDetailMarkerC) generatedComponent();
      ImportPlaylist markerC = (ImportPlaylist) this;
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails the condition only when a wrapper already exists and belongs to a different activity,
    // meaning the same instance is attached to a new host.
    CornerTreatment.checkState(
        contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      PlaylistDetailMarkerC component = (PlaylistDetailMarkerC) generatedComponent();
      ImportPlaylist markerC = (ImportPlaylist) this;
    }
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the base context at the same moment the wrapper is made, so the flag and wrapper
      // always describe the same attach.
      disableGetContext = DimensionUtils.isGetContextDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Second check inside the lock: a thread that waited while another created the manager
        // must not replace it.
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Null base context and flag false gives null; for example, after detach with the flag false,
    // callers get null instead of a stale wrapper.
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

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    // The base class's inflater is the starting point; the clone swaps in a wrapper so inflated
    // views resolve this fragment's context.
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    return layoutInflater.cloneInContext(
        (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
