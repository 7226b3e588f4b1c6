/*
 * Gives a bottom-sheet fragment Hilt injection: attaching wraps the context, builds the component
 * lazily and injects once. getContext and the layout inflater hand out the wrapped context, and
 * the ViewModel factory goes through DimensionUtils. inject assumes the concrete fragment is an
 * AddToPlaylistSheet.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragment<VB extends ViewBinding, AB extends ViewBinding> extends BaseBottomSheetFragment2<VB, AB> implements GeneratedComponentProvider {
    public FragmentContextWrapper contextWrapper;
    public volatile ComponentManager componentManager;
    public boolean contextFixEnabled = false;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapperLocal = contextWrapper;
        // A repeat attach to a different activity fails this check; a first attach or the same
        // activity passes.
        CornerTreatment.checkArgument(fragmentContextWrapperLocal == null || ComponentManager.unwrapActivity(fragmentContextWrapperLocal) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        // Built once and reused, it also records isFragmentGetContextFixDisabled for the base
        // context at that moment.
        if (this.contextWrapper == null) {
            Context superContext = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: volatile publishes the built manager, and the second check under
        // lock stops two threads each building one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context, null comes back unless the stored flag is true, in which case the
        // wrapper is returned.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DimensionUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // The flag makes injection run once, though both onAttach overloads call it.
        if (!this.injected) {
            this.injected = true;
            SongListMarker songListMarker = (SongListMarker) generatedComponent();
            AddToPlaylistSheet addToPlaylistSheet = (AddToPlaylistSheet) this;
            ScreenComponent screenComponent = (ScreenComponent) songListMarker;
            addToPlaylistSheet.sortManager = new SortManager(screenComponent.component.module.context);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater over a wrapper lets views it inflates see the Hilt context.
        return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
