/*
 * Prepares a sheet dialog derived from TokenRuleDialog by giving it a wrapped context and filling
 * its fields from the app-level component. Each attach overload builds the context wrapper first
 * and then calls inject, which reads the generated component and copies two singletons into the
 * dialog. The injected flag makes inject act only once, and the component manager behind it is
 * created lazily under a lock. getContext and the inflater expose the wrapper rather than the host
 * context.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pelvefen.music.dialogs.splitsymbols.MultipleGenresSymbolsSheetDialog;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltMultipleGenresSymbolsSheetDialog extends TokenRuleDialog
    implements GeneratedComponentProvider {

  /**
   * Shared by generatedComponent callers on any thread; volatile pairs with the locked creation
   * below.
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
    // The wrapper must exist before inject asks for the component, which is why
    // initializeComponentContext runs first.
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Holds when nothing is wrapped yet or the existing wrapper's activity matches the one now
    // passed in.
    CornerTreatment.checkState(
        contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed once, together with the wrapper, from the base context current at first attach.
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
    // Only a missing base context combined with a false flag yields null; otherwise the wrapper is
    // (re)used.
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
   * Idempotent: the flag is set before any lookup, so a second attach call, including the nested
   * one from onAttach(Context), returns at once.
   */
  public final void inject() {
    if (!injected) {
      injected = true;
      MultipleGenresSymbolsSheetDialogComponent component = (MultipleGenresSymbolsSheetDialogComponent) generatedComponent();
      TokenRuleDialog markerC = (MultipleGenresSymbolsSheetDialog) this;
      // Singletons come from the app-level component held inside the screen component, so the
      // generated component must be a ScreenComponent or this cast throws.
      AppComponent singletonComponent = ((ScreenComponent) component).component;
      markerC.musicRepository = (SongRepository) singletonComponent.songRepository.get();
      // The preferences field receives whatever the context provider yields, cast to AppSettings.
      markerC.preferences = (AppSettings) singletonComponent.context.get();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    // The returned inflater builds views on a wrapper of this fragment, so inflated views see the
    // fragment-scoped context.
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    return layoutInflater.cloneInContext(
        (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
