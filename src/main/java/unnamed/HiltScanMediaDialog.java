/*
 * Wraps the context of a FragmentBase subclass used for a scan dialog and resolves its generated
 * component on attach. Each attach overload builds the FragmentContextWrapper, then reads the
 * component once behind the injected flag. The getContext flag comes from Hilt's
 * FragmentGetContextFix helper rather than a local utility. The component manager is created
 * lazily under a lock, and getContext, the default ViewModel factory and the inflater all work
 * through the wrapper or a helper.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pelvefen.music.dialogs.scan.ScanMediaDialog;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltScanMediaDialog extends FragmentBase
    implements GeneratedComponentProvider {

  /**
   * Filled on first generatedComponent call; volatile so the lock-free read is consistent.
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
    // Both overloads share this guard because onAttach(Context) can call onAttach(Activity) within
    // the same attach.
    if (!injected) {
      injected = true;
      ScanMediaDialogComponent component = (ScanMediaDialogComponent) generatedComponent();
      ScanMediaDialog markerC = (ScanMediaDialog) this;
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // False only when a wrapper exists whose activity differs from the one being attached.
    CornerTreatment.checkState(
        contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ScanMediaDialogComponent component = (ScanMediaDialogComponent) generatedComponent();
      ScanMediaDialog markerC = (ScanMediaDialog) this;
    }
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Hilt's flag helper decides, from the base context, whether getContext should keep
      // answering after detach.
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Outer check avoids locking on every call; inner check keeps the manager unique when two
    // threads arrive together.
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
    // Null is returned only when there is no base context and the flag is false.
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
    // Starts from the base class's inflater and clones it onto a wrapper of this fragment.
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    return layoutInflater.cloneInContext(
        (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
