/*
 * Injects dependencies into an ArtistsListFragment through Hilt during attach. Either onAttach
 * overload builds one context wrapper, checks that a repeat attach uses the same activity, and
 * then runs inject once, which reads grid-count preferences and a menu-action handler from the
 * lazily created fragment component. getContext and onGetLayoutInflater then hand out that
 * wrapper, so code and views inside the fragment reach the component.
 */
package unnamed;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import com.pelvefen.music.fragments.list.ArtistsListFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltArtistsListFragment<T extends Parcelable> extends BasePlaylistFragment<T> implements GeneratedComponentManager {
	public FragmentContextWrapper contextWrapper;
	/**
	 * Set by initContextWrapper from the get-context fix flag; when true, getContext keeps
	 * returning the cached wrapper even after the base context is gone.
	 */
	public boolean contextReady;
	public volatile FragmentComponentManager componentManager;
	public final Object lock;
	public boolean injected;

	public final void inject()  {
		if (!this.injected) {
			// Set before the casts, so later attaches never re-inject, even if a cast below
			// throws.
			this.injected = true;
			SharedMarker generatedInjector = (SharedMarker)this.generatedComponent();
			// An instance that is not an ArtistsListFragment fails this cast with
			// ClassCastException.
			BasePlaylistFragment fragment = (ArtistsListFragment)this;

			ScreenComponent screenComponent = (ScreenComponent) generatedInjector;


			fragment.gridCountPreferences = (GridCountPreferences) screenComponent.component.gridCountPreferences.get();
			fragment.overflowHandler = (MenuActionHandler) screenComponent.component.menuActionHandler.get();
		}
	}

	public HiltArtistsListFragment() {
		this.contextReady = false;
		this.lock = new Object();
		this.injected = false;
	}

	@Override
	public final Context getContext() {
		// Null only when there is no base context and the flag is false; a true flag implies a
		// wrapper exists, since only initContextWrapper sets it.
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
		// On the first attach no wrapper exists, so the check passes; afterwards the activity
		// behind the cached wrapper must be the same instance.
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
		super.onAttach(context);
		this.initContextWrapper();
		this.inject();
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking on the volatile field builds at most one manager.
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
		return layoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}


	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return unnamed.FragmentGetContextFix.fixViewModelProviderFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
