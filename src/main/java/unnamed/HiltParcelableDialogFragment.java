/*
 * Adds lazy component lookup and a wrapped context to a dialog base generic over a Parcelable
 * type. Attaching builds the FragmentContextWrapper and then resolves the generated component
 * once, guarded by the injected flag. The component manager is created on first demand with
 * double-checked locking. getContext returns the wrapper, the default ViewModel factory is passed
 * through a helper with this fragment, and the inflater is cloned onto a new wrapper.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltParcelableDialogFragment<T extends Parcelable>
    extends ParcelableDialogFragmentBase<T> implements GeneratedComponentProvider {

  /**
   * Holds the per-fragment manager; stays null until generatedComponent first runs.
   */
  public volatile ComponentManager componentManager;

  public boolean disableGetContext = false;

  /**
   * Dedicated lock object, so creating the manager never synchronizes on the fragment itself.
   */
  public final Object componentManagerLock = new Object();

  public FragmentContextWrapper contextWrapper;
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // onAttach(Context) may invoke onAttach(Activity) from inside the super call, so this block
    // can be reached twice per attach; the flag limits it to one pass.
    if (!injected) {
      injected = true;
      SongListMarker2 component = (SongListMarker2) generatedComponent();
      ParcelableDialogInjector markerC = (ParcelableDialogInjector) this;
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // True on a first attach or a reattach to the same activity; any other activity makes the
    // condition false.
    CornerTreatment.checkState(
        contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      SongListMarker2 component = (SongListMarker2) generatedComponent();
      ParcelableDialogInjector markerC = (ParcelableDialogInjector) this;
    }
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      // Skipped once a wrapper exists, so the wrapper stays bound to the first base context.
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
    // Every caller after the first gets the same manager instance, since the field is written only
    // while locked and null.
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // With the flag false and no host, this returns null; with the flag true, the stored wrapper
    // is returned instead.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base factory and this fragment are handed to a helper, whose result becomes the default
    // for ViewModel lookups.
    return DimensionUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = getLayoutInflater(bundle);
    return layoutInflater.cloneInContext(
        (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
