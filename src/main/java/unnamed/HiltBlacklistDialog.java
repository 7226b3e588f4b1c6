/*
 * Hilt attach plumbing for BlacklistDialog, a bottom-sheet fragment. Attaching wraps the base
 * context once, checks the activity on repeat attaches, and runs inject once. inject builds the
 * component through a lazily created ComponentManager and type-checks both it and this dialog. The
 * wrapper is what getContext and the layout inflater expose.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pelvefen.music.dialogs.blacklist.BlacklistDialog;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class HiltBlacklistDialog<VB extends ViewBinding, AB extends ViewBinding> extends BaseBottomSheetFragment2<VB, AB> implements GeneratedComponentProvider {
	public FragmentContextWrapper contextWrapper;
	public boolean contextReady;
	/**
	 * Created lazily in generatedComponent; volatile so the unlocked first read there sees a fully
	 * built manager.
	 */
	public volatile ComponentManager componentManager;
	public final Object lock;
	public boolean injected;

	private void inject() {
		if (!this.injected) {
			this.injected = true;
			// Calling generatedComponent here forces the manager and component to exist at attach
			// time; the cast throws ClassCastException if the component does not implement
			// NavArgsMarker.
			NavArgsMarker generatedInjector = (NavArgsMarker)this.generatedComponent();

			// The dialog has no injected fields; only the type checks remain.
			BlacklistDialog dialog = (BlacklistDialog)this;
		}
	}

	public HiltBlacklistDialog() {
		this.contextReady = false;
		this.lock = new Object();
		this.injected = false;
	}

	@Override
	public final Context getContext() {
		// When the flag set in initContextWrapper is true, the wrapper is returned even after the
		// fragment has lost its base context.
		if (super.getContext() == null && !this.contextReady) {
			return null;
		}
		this.initContextWrapper();
		return this.contextWrapper;
	}

	public final void initContextWrapper() {
		if (this.contextWrapper == null) {
			this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		boolean contextMatches;
		// The cached wrapper's activity, as given by unwrapActivity, must match the new activity;
		// before the first initContextWrapper there is nothing to compare.
		if (this.contextWrapper != null && ComponentManager.unwrapActivity(this.contextWrapper) != activity) {
			contextMatches = false;
		} else {
			contextMatches = true;
		}

		// The outcome and message go to CornerTreatment.checkArgument before the cached wrapper is
		// reused.
		CornerTreatment.checkArgument(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initContextWrapper();
		this.inject();
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		this.initContextWrapper();
		this.inject();
	}

	@Override
	public final Object generatedComponent() {
		if (this.componentManager == null) {
			synchronized(this.lock) {
				if (this.componentManager == null) {
					this.componentManager = new ComponentManager(this);
				}
			}
		}

		return this.componentManager.generatedComponent();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
		return layoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}


	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DimensionUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
