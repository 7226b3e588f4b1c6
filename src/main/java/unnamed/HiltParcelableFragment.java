package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

public abstract class HiltParcelableFragment<T extends Parcelable> extends BaseGridFragment<T> implements iu33b {
	public pu7a8 contextWrapper;
	public boolean contextReady;
	public volatile u435u7ef componentManager;
	public final Object lock;
	public boolean injected;

	/**
	 * The cast to AlbumsFragment throws ClassCastException for any other subclass.
	 */
	public final void inject() {
		if (!this.injected) {
			// Flagged first, so later calls from either onAttach overload never inject again.
			this.injected = true;
			SharedMarker generatedInjector = (SharedMarker)this.generatedComponent();

			ScreenComponent component = ((ScreenComponent)generatedInjector);
			((AlbumsFragment)this).gridCountManager = component.component.gridCountPreferencesProvider.get();
		}
	}

	public HiltParcelableFragment() {
		this.contextReady = false;
		this.lock = new Object();
		this.injected = false;
	}

	@Override
	public final Context getContext() {
		// Null only before any base context or wrapper. Once the wrapper exists, it is returned
		// even when the base context is gone.
		if (super.getContext() == null && !this.contextReady) {
			return null;
		}
		this.initContextWrapper();
		return this.contextWrapper;
	}

	public final void initContextWrapper() {
		if (this.contextWrapper == null) {
			this.contextWrapper = new pu7a8(super.getContext(), this);
			this.contextReady = u440u35e.a̦(super.getContext());
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		boolean contextMatches;
		// Passes on first attach, when no wrapper exists yet. After that, the activity must match
		// the one resolved from the wrapper.
		if (this.contextWrapper != null && u435u7ef.á(this.contextWrapper) != activity) {
			contextMatches = false;
		} else {
			contextMatches = true;
		}

		cu20e8.a̅(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
		// Volatile plus per-instance lock ensures a single manager.
		if (this.componentManager == null) {
			synchronized(this.lock) {
				if (this.componentManager == null) {
					this.componentManager = new u435u7ef(this);
				}
			}
		}

		return this.componentManager.generatedComponent();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
		return layoutInflater.cloneInContext(new pu7a8(layoutInflater, this));
	}


	@Override
	public final pu20d2 getDefaultViewModelProviderFactory() {
		return u440u35e.a̝(this, super.getDefaultViewModelProviderFactory());
	}

}
