/*
 * Hilt attach plumbing for AutoEqPickerFragment, a bottom-sheet fragment. Attaching builds the
 * context wrapper once, checks the activity on repeat attaches, and runs inject once to set
 * autoEqRepository from the component's AutoEq manager provider. The component is held by a
 * ComponentManager created lazily with double-checked locking, and getContext and the layout
 * inflater expose the wrapper.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import androidx.viewbinding.ViewBinding;

public abstract class HiltViewBindingFragment<VB extends ViewBinding, AB extends ViewBinding> extends BaseBottomSheetFragment2<VB, AB> implements GeneratedComponentProvider {
	public FragmentContextWrapper contextWrapper;
	public boolean contextReady;
	public volatile ComponentManager componentManager;
	public final Object lock;
	public boolean injected;

	/**
	 * Casts to AutoEqPickerFragment, so any other subclass throws ClassCastException.
	 */
	public final void inject() {
		if (!this.injected) {
			// Set before the component lookup, so inject reads the provider at most once per
			// instance.
			this.injected = true;
			PickerMarker generatedInjector = (PickerMarker)this.generatedComponent();

			// Cast through PickerMarker to ScreenComponent; a component of another type throws
			// ClassCastException.
			ScreenComponent screenComponent = (ScreenComponent) generatedInjector;

			((AutoEqPickerFragment)this).autoEqRepository = (AutoEqManager) screenComponent.component.autoEqManager.get();
		}
	}

	public HiltViewBindingFragment() {
		this.contextReady = false;
		this.lock = new Object();
		this.injected = false;
	}

	@Override
	public final Context getContext() {
		// Returns null only when there is no base context and the flag stored by
		// initContextWrapper is false.
		if (super.getContext() == null && !this.contextReady) {
			return null;
		}
		this.initContextWrapper();
		return this.contextWrapper;
	}

	public final void initContextWrapper() {
		if (this.contextWrapper == null) {
			this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
			// Captured once, at the same time the wrapper is first created from the base context.
			this.contextReady = FragmentGetContextFix.shouldDisableGetContextFix(super.getContext());
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		boolean contextMatches;
		if (this.contextWrapper != null && ComponentManager.unwrapActivity(this.contextWrapper) != activity) {
			contextMatches = false;
		} else {
			contextMatches = true;
		}

		// The match result and message go to CornerTreatment.checkArgument before
		// initContextWrapper and inject run.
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
		// The copy is bound to a wrapper around the base inflater, so views inflated for this
		// fragment can reach its component.
		return layoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}


	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DimensionUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
