/*
 * Binds a full-screen player layout to a SongViewModel2 and keeps the toggle button's activated
 * state in step with the view model's toggle state. Views are mapped once from the layout and
 * handed to PlayerControlsBinding3. After that, setViewModel, onFieldChange and invalidateAll each
 * set bits in dirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the object lock before it touches any view, and it also flushes the nested binding held by
 * volumeBar whenever one is present.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.pelvefen.music.R;
import com.pelvefen.music.widget.FadeInFadeOutTextView;
import com.pelvefen.music.widget.MaxSizeFrameLayout;
import com.pelvefen.music.widget.MaxSizeImageButton;
import com.pelvefen.music.widget.MediaSeekBar;

public final class FullPlayerBinding2 extends PlayerControlsBinding3 implements DismissHandler {
    /**
     * Bit 1 marks a change to field 0, bit 2 a new view model and bit 4 a full invalidation.
     * Starting at -1 sets every bit until the constructor's invalidateAll replaces the value with
     * 4.
     */
    public long dirtyFlags = -1L;
    public final DialogClickListener toggleListener;
    /**
     * Maps layout view ids to slots in the bindings array. Slots 0 to 3 have no id here, and they
     * are the four views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.seek_bar_parent, 4);
        sViewIds.put(R.id.progress, 5);
        sViewIds.put(R.id.played_time, 6);
        sViewIds.put(R.id.remaining_time, 7);
        sViewIds.put(R.id.title_container, 8);
        sViewIds.put(R.id.play_container, 9);
        sViewIds.put(R.id.player_prev_button_wrapper, 10);
        sViewIds.put(R.id.player_prev_button, 11);
        sViewIds.put(R.id.play_pause_card, 12);
        sViewIds.put(R.id.play_pause, 13);
        sViewIds.put(R.id.player_next_button_wrapper, 14);
        sViewIds.put(R.id.player_next_button, 15);
        sViewIds.put(R.id.vs_volume_bar, 16);
        sViewIds.put(R.id.guide_start, 17);
        sViewIds.put(R.id.guide_end, 18);
        sViewIds.put(R.id.song_info, 19);
    }

    public FullPlayerBinding2(final View view) {
        // Twenty slots cover the highest index used, which is 19.
        this(view, mapBindings(view, 20, null, FullPlayerBinding2.sViewIds));
    }

    // Receives the views mapped from the layout so they are looked up only once.
    private FullPlayerBinding2(final View view, final Object[] bindings) {
        // Arguments are positional and several share a type, so a swapped index still compiles but
        // wires the wrong view. Slot 16 is a ViewStub wrapped in a RetrofitBuilder that becomes
        // volumeBar.
        super((EmptyMarker5) null, view, (MaxSizeImageButton) bindings[3], (LinearLayout) bindings[9], (ImageButton) bindings[13], (CardView) bindings[12], (TextView) bindings[6], (ConstraintLayout) bindings[0], (ImageView) bindings[15], (MaxSizeFrameLayout) bindings[14], (ImageView) bindings[11], (MaxSizeFrameLayout) bindings[10], (MediaSeekBar) bindings[5], (TextView) bindings[7], (ConstraintLayout) bindings[4], (FadeInFadeOutTextView) bindings[19], (FadeInFadeOutTextView) bindings[2], (FadeInFadeOutTextView) bindings[1], (LinearLayout) bindings[8], new RetrofitBuilder((ViewStub) bindings[16]));

        final Guideline guideEnd = (Guideline) bindings[18];
        final Guideline guideStart = (Guideline) bindings[17];
        this.toggleButton.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.artistText.setTag((Object) null);
        this.titleText.setTag((Object) null);
        // Registers this binding on the volume-bar wrapper before the first rebind is requested.
        this.volumeBar.mPendingBindingProvider = this;
        this.setRootTag(view);
        this.toggleListener = new DialogClickListener(this);
        // Sets dirtyFlags to 4, so the first executeBindings also installs the click listener and
        // the selected state on the title and artist text.
        this.invalidateAll();
    }



    @Override
    public final void setViewModel(final SongViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR keeps bits already pending. If no pass has run since construction, this leaves 4
            // | 2 = 6, so the next pass both re-reads the toggle and installs the listener.
            this.dirtyFlags |= 2L;
        }
        // Id 11 is the same variable id that setVariable accepts.
        this.notifyPropertyChanged(11);
        this.requestRebind();
    }

    @Override
    public final void onStart() {
        // Reads the field once, so a null view model makes this a no-op.
        final SongViewModel2 viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onToggleClick();
        }
    }

    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        // Reading and zeroing together means a change marked during this pass sets fresh bits and
        // is handled by a later pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SongViewModel2 viewModel2 = this.viewModel;
        // Any of bits 1, 2 or 4 forces the toggle state to be re-read. For example, flags of 1
        // after only a field change give 1 & 7 = 1, which is non-zero.
        final long viewModelDirty = mDirtyFlags & 0x7L;
        boolean activated = false;
        boolean skipAnimation;
        if (viewModelDirty != 0x0L) {
            Boolean value = null;
            ChildHolder toggleState;
            if (viewModel2 != null) {
                toggleState = viewModel2.toggleState;
                skipAnimation = viewModel2.skipToggleAnimation;
            } else {
                skipAnimation = false;
                toggleState = null;
            }
            // Also called with a null toggleState when there is no view model.
            SongViewModel3.observe(this, toggleState);
            if (toggleState != null) {
                value = (Boolean) toggleState.state.getValue();
            }
            // A missing state or a null value leaves activated false.
            if (value != null) {
                activated = value;
            }
        } else {
            skipAnimation = false;
        }
        // Bit 4 comes only from invalidateAll or the initial -1, so this one-time wiring is
        // skipped on ordinary rebinds.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            this.toggleButton.setOnClickListener(this.toggleListener);
            this.artistText.setSelected(true);
            this.titleText.setSelected(true);
        }
        if (viewModelDirty != 0x0L) {
            final View btn_playpause_adaptive = this.toggleButton;
            btn_playpause_adaptive.setActivated(activated);
            // jumpDrawablesToCurrentState ends any drawable transition, so the new activated look
            // appears without animation.
            if (skipAnimation) {
                btn_playpause_adaptive.jumpDrawablesToCurrentState();
            }
        }
        // The volume bar's nested binding, when present, is flushed on every pass whatever the
        // dirty bits are.
        final BindingBase2 mPendingBinding = (BindingBase2) this.volumeBar.mSecondaryBinding;
        if (mPendingBinding != null) {
            mPendingBinding.executePendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which replaces other pending bits. Bit 4 still lies inside
            // mask 0x7, so the toggle is re-read as well.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set. The nested volume-bar binding is not consulted.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Only variable id 11 is handled; any other id returns false.
        if (11 == n) {
            this.setViewModel((SongViewModel2) o);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o) {
        final StateSource state = (StateSource) o;
        // Only field id 0 is handled. It sets bit 1, which falls inside the 0x7 mask that re-reads
        // the toggle state.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
