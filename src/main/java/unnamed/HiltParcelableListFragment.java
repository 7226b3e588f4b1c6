/*
 * Hilt attach plumbing for DetailFragmentBase subclasses built on BaseGridFragment. Attaching
 * builds the context wrapper once, checks the activity on a repeat attach, and runs inject once to
 * fill gridCountManager from the component's grid-count preferences. The component comes from a
 * ComponentManager created lazily under lock, and getContext and the layout inflater expose the
 * wrapper.
 */
package unnamed;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltParcelableListFragment<T extends Parcelable> extends BaseGridFragment<T> implements GeneratedComponentManager {
	public FragmentContextWrapper contextWrapper;
	public boolean contextReady;
	public volatile ComponentManager componentManager;
	public final Object lock;
	/**
	 * False until the first inject and never reset in this class, so a re-attached instance keeps
	 * its first injected values.
	 */
	public boolean injected;

	public final void inject() {
		if (!this.injected) {
			this.injected = true;
			// generatedComponent creates the manager on demand, and this cast fails with
			// ClassCastException if the component is not a DetailsMarker.
			DetailsMarker generatedInjector = (DetailsMarker)this.generatedComponent();

			ScreenComponent component = (ScreenComponent)generatedInjector;
			((DetailFragmentBase)this).gridCountManager = component.component.gridCountPreferences.get();

		}
	}

	public HiltParcelableListFragment() {
		this.contextReady = false;
		this.lock = new Object();
		this.injected = false;
	}

	@Override
	public final Context getContext() {
		// A true flag from shouldDisableGetContextFix keeps the wrapper available even after the
		// base context is gone.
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
		// The activity behind the cached wrapper must be the same instance as the new one; before
		// any wrapper exists the check passes.
		if (this.contextWrapper != null && ComponentManager.unwrapActivity(this.contextWrapper) != activity) {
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
		super.onAttach(context);
		this.initContextWrapper();
		this.inject();
	}

	@Override
	public final Object generatedComponent() {
		// The outer read skips synchronization once the volatile field is set; the inner read
		// stops two threads from both creating a manager.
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
		LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
		return layoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}


	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return FragmentGetContextFix.fixViewModelProviderFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
