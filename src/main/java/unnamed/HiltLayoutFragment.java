/*
 * Hilt attach plumbing shared by two fragments, chosen by the constructor's variant. The variant
 * picks the layout resource and, on every attach, which injection branch runs. Variant 0 calls
 * inject, and other values run an inline branch that sets viewModelFactory and a new
 * FolderEntriesAdapter. In both branches the context wrapper is created once, the injected flag
 * limits injection to the first attach, and the component comes from a ComponentManager created
 * lazily under lock.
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

import com.pelvefen.music.R;
import com.pelvefen.music.fragments.detail.album.AlbumDetailFragment;
import com.pelvefen.music.fragments.folders.FoldersFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.lifecycle.ViewModelProvider;

/**
 * Hilt base shared by two fragments: variant 0 injects an {@link AlbumDetailFragment},
 * any other variant injects a {@link FoldersFragment}.
 */
public abstract class HiltLayoutFragment extends MusicViewFragment implements GeneratedComponentManager {
	public FragmentContextWrapper contextWrapper;
	public boolean contextReady;
	public volatile ComponentManager componentManager;
	public final Object lock;
	public boolean injected;
	/**
	 * Fixed at construction; read by getContext and both onAttach overloads to choose a branch.
	 */
	public final int variant;

	public void inject() {
		if (!this.injected) {
			this.injected = true;
			// Reached only from the variant 0 paths in this class, since the other branches inject
			// inline.
			AlbumMarker generatedInjector = (AlbumMarker)this.generatedComponent();
			AlbumDetailFragment fragment = (AlbumDetailFragment)this;
			ScreenComponent screenComponent = (ScreenComponent)generatedInjector;
			fragment.serviceHolder = (RepositoryHolder) screenComponent.firstProvider.get();
			fragment.menuActionHandler = (MenuActionHandler) screenComponent.component.menuActionHandler.get();
		}
	}

	public HiltLayoutFragment(int variant) {
		// Only variant 1 selects R.layout.bw; every other value, including 0, selects R.layout.br.
		super(variant == 1 ? R.layout.bw : R.layout.br);
		this.variant = variant;
		this.contextReady = false;
		this.lock = new Object();
		this.injected = false;
	}

	@Override
	public final Context getContext() {
		if (super.getContext() == null && !this.contextReady) {
			return null;
		}
		// Both branches call methods with identical bodies, so the returned wrapper does not
		// depend on variant.
		if (this.variant == 0) {
			this.initContextWrapper();
		} else {
			this.initComponentManagerFallback();
		}
		return this.contextWrapper;
	}

	public void initContextWrapper() {
		if (this.contextWrapper == null) {
			this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.contextReady = FragmentGetContextFix.shouldDisableGetContextFix(super.getContext());
		}
	}

	/**
	 * Same body as initContextWrapper, used on the non-zero variant paths.
	 */
	public void initComponentManagerFallback() {
		if (this.contextWrapper == null) {
			this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.contextReady = FragmentGetContextFix.shouldDisableGetContextFix(super.getContext());
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		boolean contextMatches;
		// On the first attach the wrapper is null and the check passes; later, unwrapActivity of
		// the cached wrapper must equal the new activity.
		if (this.contextWrapper != null && ComponentManager.unwrapActivity(this.contextWrapper) != activity) {
			contextMatches = false;
		} else {
			contextMatches = true;
		}

		Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		if (this.variant == 0) {
			this.initContextWrapper();
			this.inject();
		} else {
			this.initComponentManagerFallback();
			// Guarded by the same injected flag as inject, so only the first attach sets
			// viewModelFactory and creates the adapter.
			if (!this.injected) {
				this.injected = true;
				FoldersMarker generatedInjector = (FoldersMarker)this.generatedComponent();

				((FoldersFragment)this).viewModelFactory = ((ScreenComponent)generatedInjector).fifthProvider.get();
				((FoldersFragment)this).listAdapter = new FolderEntriesAdapter((FoldersFragment)this);
			}
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		if (this.variant == 0) {
			this.initContextWrapper();
			this.inject();
		} else {
			this.initComponentManagerFallback();
			if (!this.injected) {
				this.injected = true;
				// Runs the same inline injection as onAttach(Activity); if both overloads run for
				// one attach, the flag makes this a no-op.
				FoldersMarker generatedInjector = (FoldersMarker)this.generatedComponent();

				((FoldersFragment)this).viewModelFactory = ((ScreenComponent)generatedInjector).fifthProvider.get();
				((FoldersFragment)this).listAdapter = new FolderEntriesAdapter((FoldersFragment)this);
			}
		}
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking on the volatile field keeps a single manager even with concurrent
		// callers.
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
