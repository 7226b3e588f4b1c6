/*
 * Hilt attach plumbing for AlbumsFragment. Attaching creates the context wrapper once, checks that
 * a repeat attach comes from the same activity, and runs inject once to set gridCountManager from
 * the component's grid-count preferences provider. The component is held by a ComponentManager
 * built lazily under lock, and getContext and the layout inflater expose the wrapper.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class HiltParcelableFragment<T extends Parcelable> extends BaseGridFragment<T> implements GeneratedComponentProvider {
	public FragmentContextWrapper contextWrapper;
	public boolean contextReady;
	public volatile ComponentManager componentManager;
	public final Object lock;
	public boolean injected;

	public final void inject() {
		if (!this.injected) {
			// Set first, so even with both attach overloads running back to back the provider is
			// read once.
			this.injected = true;
			SharedMarker generatedInjector = (SharedMarker)this.generatedComponent();

			// Both the marker cast and this one must succeed; a component of another type throws
			// ClassCastException.
			ScreenComponent component = ((ScreenComponent)generatedInjector);
			((AlbumsFragment)this).gridCountManager = (GridCountPreferences) component.component.gridCountPreferences.get();
		}
	}

	public HiltParcelableFragment() {
		this.contextReady = false;
		this.lock = new Object();
		this.injected = false;
	}

	@Override
	public final Context getContext() {
		// Null before attach unless the flag captured by initContextWrapper was true.
		if (super.getContext() == null && !this.contextReady) {
			return null;
		}
		this.initContextWrapper();
		return this.contextWrapper;
	}

	public final void initContextWrapper() {
		if (this.contextWrapper == null) {
			this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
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

		// The match result and message are passed to CornerTreatment.checkArgument before the
		// wrapper is reused.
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
					// Constructed with this fragment; generatedComponent then delegates every call
					// to this one manager.
					this.componentManager = new ComponentManager(this);
				}
			}
		}

		return this.componentManager.generatedComponent();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
		return layoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}


	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// The default factory is passed with this fragment to DimensionUtils.wrapViewModelFactory,
		// whose result is returned.
		return DimensionUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
	}

}
