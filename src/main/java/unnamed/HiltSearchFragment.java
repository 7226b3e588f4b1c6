/*
 * Gives a Controller-based search fragment its layout, a wrapped context and a lazily built
 * component. The constructor passes a layout resource to the Controller base. Attaching builds the
 * FragmentContextWrapper and fetches the generated component once behind the injected flag. The
 * getContext flag is read through Hilt's FragmentGetContextFix, while the ViewModel factory goes
 * through a same-named class in this package, written with its full name to tell them apart.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pelvefen.music.R;
import com.pelvefen.music.fragments.search.SearchFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltSearchFragment extends Controller
    implements GeneratedComponentProvider {

  /**
   * Volatile and written only under the lock, so each fragment ends up with a single manager.
   */
  public volatile ComponentManager componentManager;

  public boolean disableGetContext = false;

  public final Object componentManagerLock = new Object();

  public HiltSearchFragment() {
    // The layout resource is handed to the Controller constructor; this class does no inflation of
    // its own here.
    super(R.layout.cc);
  }

  public FragmentContextWrapper contextWrapper;
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Prevents a second component fetch when onAttach(Activity) runs nested inside this overload's
    // super call.
    if (!injected) {
      injected = true;
      SearchSource component = (SearchSource) generatedComponent();
      SearchFragment markerJ = (SearchFragment) this;
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes for a first attach or for the same activity again; a different activity makes it
    // false.
    CornerTreatment.checkState(
        contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      SearchSource component = (SearchSource) generatedComponent();
      SearchFragment markerJ = (SearchFragment) this;
    }
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Uses the imported Hilt flag class, the only FragmentGetContextFix referred to here by its
      // simple name.
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    // If the host context is gone and the flag is false, callers see null; otherwise the stored
    // wrapper is returned.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The fully qualified name selects the helper in this package, because the simple name already
    // refers to the imported Hilt class.
    return unnamed.FragmentGetContextFix.fixViewModelProviderFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = getLayoutInflater(bundle);
    // The clone's context is a wrapper built from this inflater and fragment, so inflated views
    // see the fragment's context.
    return layoutInflater.cloneInContext(
        (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
