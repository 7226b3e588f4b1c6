/*
 * Hilt attach plumbing for DonateDialog, a bottom-sheet fragment. Each attach builds the context
 * wrapper once, checks that a repeat attach targets the same activity, and calls inject. On its
 * first run, inject sets the dialog's suggestionCatalog from the fragment component. That
 * component comes from a FragmentComponentManager created lazily under lock.
 */
package unnamed;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pelvefen.music.dialogs.bottomsheet.donate.DonateDialog;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

public abstract class HiltDonateDialog<VB extends ViewBinding, AB extends ViewBinding> extends BaseBottomSheetFragment2<VB, AB> implements GeneratedComponentManager {
	public FragmentContextWrapper contextWrapper;
	public boolean contextReady;
	public volatile FragmentComponentManager componentManager;
	public final Object lock;
	public boolean injected;

	public final void inject()  {
		if (!this.injected) {
			// Flagged before the provider call, so a repeat attach cannot overwrite
			// suggestionCatalog with a second get() result.
			this.injected = true;
			Marker generatedInjector = (Marker)this.generatedComponent();

			// The marker cast and this one both require a ScreenComponent; a component of another
			// type throws ClassCastException.
			ScreenComponent screenComponent = (ScreenComponent) generatedInjector;

			((DonateDialog)this).suggestionCatalog = screenComponent.component.suggestionCatalog.get();
		}
	}

	public HiltDonateDialog() {
		this.contextReady = false;
		this.lock = new Object();
		this.injected = false;
	}

	@Override
	public final Context getContext() {
		if (super.getContext() == null && !this.contextReady) {
			return null;
		}
		// initContextWrapper is a no-op once the wrapper exists, so repeated getContext calls
		// return the same wrapper instance.
		this.initContextWrapper();
		return this.contextWrapper;
	}

	public final void initContextWrapper() {
		if (this.contextWrapper == null) {
			this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
			// Read only when the wrapper is first built, so this class never changes it
			// afterwards.
			this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		boolean contextMatches;
		if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
			contextMatches = false;
		} else {
			contextMatches = true;
		}

		Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initContextWrapper();
		this.inject();
	}

	@Override
	public final void onAttach(Context context) {
		// When the framework also calls onAttach(Activity) for the same attach, the guards in
		// initContextWrapper and inject make the repeat a no-op.
		super.onAttach(context);
		this.initContextWrapper();
		this.inject();
	}

	@Override
	public final Object generatedComponent() {
		if (this.componentManager == null) {
			synchronized(this.lock) {
				if (this.componentManager == null) {
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}

		return this.componentManager.generatedComponent();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
		// The clone is bound to a new wrapper around the base inflater, so views inflated for this
		// dialog can reach its component.
		return layoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}


	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return unnamed.FragmentGetContextFix.fixViewModelProviderFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
