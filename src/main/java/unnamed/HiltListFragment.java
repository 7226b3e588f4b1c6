/*
 * Hilt attach plumbing for AlbumsListFragment. Attaching builds one context wrapper, verifies that
 * a repeat attach comes from the same activity, and runs inject once to set the grid-count
 * preferences and overflow menu handler from the fragment component. The component is reached
 * through a ComponentManager built lazily with double-checked locking, and getContext and the
 * layout inflater expose the wrapper.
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

import com.pelvefen.music.fragments.list.AlbumsListFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltListFragment<T extends Parcelable> extends BasePlaylistFragment<T> implements GeneratedComponentManager {
	public FragmentContextWrapper contextWrapper;
	public boolean contextReady;
	public volatile ComponentManager componentManager;
	public final Object lock;
	/**
	 * Guards inject so providers are read on the first attach only.
	 */
	public boolean injected;

	public final void inject()  {
		if (!this.injected) {
			this.injected = true;
			MarkerInterface generatedInjector = (MarkerInterface)this.generatedComponent();
			// Typed as BasePlaylistFragment, yet an instance that is not an AlbumsListFragment
			// fails this cast.
			BasePlaylistFragment fragment = (AlbumsListFragment)this;

			ScreenComponent screenComponent = (ScreenComponent) generatedInjector;


			fragment.gridCountPreferences = (GridCountPreferences) screenComponent.component.gridCountPreferences.get();
			// The handler is stored in overflowHandler; the cast fails if the binding yields
			// something other than MenuActionHandler.
			fragment.overflowHandler = (MenuActionHandler) screenComponent.component.menuActionHandler.get();
		}
	}

	public HiltListFragment() {
		this.contextReady = false;
		this.lock = new Object();
		this.injected = false;
	}

	@Override
	public final Context getContext() {
		// A null result means no base context and a false flag; in this class a true flag is only
		// set after a wrapper is cached, so that case returns the wrapper.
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

		Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		// A no-op when the wrapper already exists, as on a repeat attach.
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
		LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
		// cloneInContext leaves the base inflater untouched and returns a copy bound to the
		// fragment wrapper.
		return layoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}


	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// The superclass default factory goes through fixViewModelProviderFactory with this
		// fragment, and its result is what default view-model lookups use.
		return FragmentGetContextFix.fixViewModelProviderFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
