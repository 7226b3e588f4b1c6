/*
 * Binds a SongViewModel2 to the lyrics bottom controls: the toggle button's activated state
 * follows the model's loading-state flow, and onDetach forwards to the model's onToggleClicked.
 * Changes are recorded as bits in mDirtyFlags: 1 for the observed loading state, 2 for a new model
 * and 4 for a full invalidate. executeBindings later applies only what those bits require.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelvefen.music.R;

public final class PlayerBottomControlsLyricsBindingImpl extends PlayerBottomControlsLyricsBinding implements DismissHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    public final DialogClickListener clickListener;

    static {
        sViewsWithIds.put(R.id.toggle_lyrics, 2);
        sViewsWithIds.put(R.id.timer_container, 3);
        sViewsWithIds.put(R.id.timer_text, 4);
        sViewsWithIds.put(R.id.iv_sleep_timer, 5);
        sViewsWithIds.put(R.id.iv_playing_queue, 6);
        sViewsWithIds.put(R.id.iv_overflow, 7);
    }

    public PlayerBottomControlsLyricsBindingImpl(View view) {
        this(view, BindingBase2.mapBindings(view, 8, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private PlayerBottomControlsLyricsBindingImpl(View view, Object[] bindings) {
        super(null, view,
                (LinearLayout) bindings[0],
                (ImageView) bindings[1],
                (ImageView) bindings[6]);
        this.root.setTag(null);
        this.toggleButton.setTag(null);
        setRootTag(view);
        this.clickListener = new DialogClickListener(this);
        // Leaves mDirtyFlags at 4, so the first executeBindings both installs the click listener
        // and binds the toggle state, since 4 & 7 is nonzero.
        invalidateAll();
    }

    @Override
    public void onDetach() {
        SongViewModel2 model = viewModel;
        if (model != null) {
            model.onToggleClicked();
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so changes arriving during binding set
            // fresh bits for the next pass instead of being lost.
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isActivated = false;
        boolean shouldJumpDrawables = false;
        ChildHolder isLoading = null;
        Boolean loadingStateValue = null;
        SongViewModel2 model = viewModel;
        // True when any of the three bits is set. For example, after setViewModel alone the flags
        // are 2, which rebinds the toggle state but skips the listener because 2 & 4 is 0.
        boolean hasModelBindings = (flags & 7) != 0;

        if (hasModelBindings) {
            if (model != null) {
                isLoading = model.isLoadingState;
                shouldJumpDrawables = model.skipAnimation;
            }
            MathUtils2.observeState(this, isLoading);
            if (isLoading != null) {
                loadingStateValue = (Boolean) isLoading.state.getValue();
            }
            // A missing model, or a flow without a value, leaves the button not activated.
            isActivated = loadingStateValue != null ? loadingStateValue : false;
        }

        if ((flags & 4) != 0) {
            this.toggleButton.setOnClickListener(this.clickListener);
        }

        if (hasModelBindings) {
            this.toggleButton.setActivated(isActivated);
            // When the model's skipAnimation is true, the drawables jump straight to their new
            // state instead of animating.
            if (shouldJumpDrawables) {
                this.toggleButton.jumpDrawablesToCurrentState();
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable) {
        StateFlow observedState = (StateFlow) observable;
        boolean flag = false;
        switch (localFieldId) {
            case 0: {
                synchronized (this) {
                    // Only local field 0, the loading-state flow, marks work; any other id returns
                    // false without touching the flags.
                    mDirtyFlags |= 1;
                }
                flag = true;
                break;
            }
        }
        return flag;
    }

    @Override
    public boolean setVariableValue(int variableId, Object value) {
        boolean variableSet = true;
        // Variable id 11 is the view model, the same id that setViewModel announces through
        // notifyPropertyChanged.
        if (11 == variableId) {
            setViewModel((SongViewModel2) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SongViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }
}
