package unnamed;

import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Readies a grid fragment base, generic over a Parcelable type, by wrapping its context and
 * injecting two app-level singletons. Each attach overload creates the context wrapper first, then
 * calls inject, which fetches the generated component and sets the grid count and menu handler
 * fields. The injected flag makes injection happen once, and the component manager is created
 * lazily under a lock. Context, ViewModel factory and inflater calls all route through the wrapper
 * or a helper.
 */
public abstract class HiltParcelableFragment3<T extends Parcelable> extends BaseGridFragment<T>
    implements GeneratedComponentProvider {

  /**
   * Volatile to pair with the double-checked locking in generatedComponent.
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
    // Runs after the wrapper exists; inject itself depends on generatedComponent, which needs no
    // wrapper but must come after attach.
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Condition holds unless an existing wrapper already unwraps to some other activity.
    CornerTreatment.checkState(
        contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Taken from the same base context as the wrapper and never recomputed afterwards.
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
    // Returns null only for a missing base context with the flag false; in every other case the
    // wrapper comes back.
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
   * Runs its body once per instance: the flag is set first, so the nested onAttach(Activity) call
   * finds it true and does nothing.
   */
  public final void inject() {
    if (!injected) {
      injected = true;
      PlaylistDetailMarkerB component = (PlaylistDetailMarkerB) generatedComponent();
      PlaylistsFragment markerD = (PlaylistsFragment) this;
      // The cast to ScreenComponent is what exposes singletonComponent, so the component
      // must be that concrete type.
      AppComponent singletonComponent = ((ScreenComponent) component).component;
      // Both fields come from providers on the app-level component, and each value is cast to the
      // field's type before assignment.
      markerD.gridCountManager = (GridCountPreferences) singletonComponent.gridCountPreferences.get();
      markerD.overflowHandler = (MenuActionHandler) singletonComponent.menuActionHandler.get();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = getLayoutInflater(bundle);
    // The clone carries a wrapper made from this inflater and fragment, so inflated views use the
    // fragment's wrapped context.
    return layoutInflater.cloneInContext(
        (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
