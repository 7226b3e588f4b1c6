/*
 * Hilt attach plumbing for ArtistDetailFragment. On attach it creates the context wrapper once,
 * checks that a repeat attach uses the same activity, and runs inject once. inject fills
 * serviceHolder from the component's secondProvider and mediaRepository from its shared component.
 * getContext and the layout inflater expose the wrapper, and the default view-model factory is
 * routed through FragmentGetContextFix.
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
import android.view.LayoutInflater;

import com.pelvefen.music.fragments.detail.artist.ArtistDetailFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltGenericFragment<T> extends ParameterizedFragmentBase<T> implements GeneratedComponentManager {
	public FragmentContextWrapper contextWrapper;
	public boolean contextReady;
	/**
	 * Created on the first generatedComponent call under lock; volatile so readers outside the
	 * lock see it only once it is constructed.
	 */
	public volatile ComponentManager componentManager;
	public final Object lock;
	public boolean injected;

	public final void inject()  {
		if (!this.injected) {
			this.injected = true;
			ArtistDetailMarker generatedInjector = (ArtistDetailMarker)this.generatedComponent();

			// Both assignments below read providers from this one ScreenComponent; the casts to
			// ServiceHolder and MediaRepository fail if the bindings yield other types.
			ScreenComponent screenComponent = (ScreenComponent) generatedInjector;

			((ArtistDetailFragment)this).serviceHolder = (ServiceHolder) screenComponent.secondProvider.get();
			((ArtistDetailFragment)this).mediaRepository = (MediaRepository) screenComponent.component.mediaRepository.get();
		}
	}

	public HiltGenericFragment() {
		this.contextReady = false;
		this.lock = new Object();
		this.injected = false;
	}

	@Override
	public final Context getContext() {
		// Null before attach unless the flag from shouldDisableGetContextFix was true when the
		// wrapper was built.
		if (super.getContext() == null && !this.contextReady) {
			return null;
		}
		this.initContextWrapper();
		return this.contextWrapper;
	}

	public final void initContextWrapper() {
		if (this.contextWrapper == null) {
			this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
			// Stored once with the wrapper; getContext uses it to decide whether to keep serving
			// the wrapper without a base context.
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

		// Passes only when no wrapper was cached yet or the cached one leads back to the same
		// activity.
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
		// The returned inflater is a copy bound to a wrapper, so layouts inflated by this fragment
		// see its component.
		return layoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}


	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return FragmentGetContextFix.fixViewModelProviderFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
