/*
 * Gives an androidx Fragment subclass a lazily built dependency component and a wrapped context.
 * On attach it builds a FragmentContextWrapper once, then fetches the generated component a single
 * time behind the injected flag. getContext hands out that wrapper instead of the raw host
 * context, and the layout inflater is cloned onto a fresh wrapper. All of these pieces share the
 * contextWrapper and componentManager fields.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltAndroidXFragment extends androidx.fragment.app.Fragment
    implements GeneratedComponentProvider {

  /**
   * Created at most once by generatedComponent; volatile so that a thread passing the unlocked
   * null check sees a fully built instance.
   */
  public volatile ComponentManager componentManager;

  /**
   * Captured only when the wrapper is first built; when true, getContext returns the wrapper even
   * after the base context has gone null.
   */
  public boolean disableGetContext = false;

  public final Object componentManagerLock = new Object();

  public FragmentContextWrapper contextWrapper;
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The framework's onAttach(Context) calls onAttach(Activity) when the host is an activity, so
    // both overloads can run in one attach; this flag, never reset in this class, keeps the
    // component fetch to one.
    if (!injected) {
      injected = true;
      QueueSheetMarker component = (QueueSheetMarker) generatedComponent();
      QueueFragment markerK = (QueueFragment) this;
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition holds on the first attach, when no wrapper exists yet, or when the wrapper
    // still unwraps to this same activity.
    CornerTreatment.checkState(
        contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      QueueSheetMarker component = (QueueSheetMarker) generatedComponent();
      QueueFragment markerK = (QueueFragment) this;
    }
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      // Built only on the first call, so a later attach reuses the wrapper tied to the original
      // base context.
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = DimensionUtils.isGetContextDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner one stops two racing threads from each creating a manager.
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
    // With the flag false, a detached fragment reports no context; with it true, execution falls
    // through and returns the stored wrapper.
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
    LayoutInflater layoutInflater = getLayoutInflater(bundle);
    // Views inflated through the clone get a context wrapper built from this inflater and this
    // fragment, rather than the plain host context.
    return layoutInflater.cloneInContext(
        (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
