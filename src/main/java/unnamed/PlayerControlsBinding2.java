/*
 * Gives PlayerControlsFragment typed fields for the player controls layout, found once at
 * construction by looking up each view id in a fixed table of slots. The views are resolved only
 * in the constructor, and nothing is bound to variables afterwards.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvefen.music.R;

/**
 * Views of the player controls layout (c6) that PlayerControlsFragment reaches through its
 * binding; the extra controls row is its own binding.
 */
public final class PlayerControlsBinding2 extends BindingBase2 {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 has no id here and
     * is read as the root ConstraintLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.title, 1);
        VIEW_IDS.put(R.id.subtitle, 2);
        VIEW_IDS.put(R.id.album, 3);
        VIEW_IDS.put(R.id.volume_control, 4);
        VIEW_IDS.put(R.id.insets_root, 5);
        VIEW_IDS.put(R.id.play_pause_container, 6);
        VIEW_IDS.put(R.id.action_buttons, 7);
        VIEW_IDS.put(R.id.control_buttons, 8);
        VIEW_IDS.put(R.id.bottom_controls, 9);
        VIEW_IDS.put(R.id.extra_controls, 10);
        VIEW_IDS.put(R.id.play_pause, 11);
        VIEW_IDS.put(R.id.progress, 12);
    }

    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView albumView;
    public final View volumeControl;
    public final View insetsRoot;
    public final FrameLayout playPauseContainer;
    public final LinearLayout actionButtons;
    public final LinearLayout controlButtons;
    public final View bottomControls;
    public final PlayerBottomControlsMD3Binding extraControls;
    public final ImageButton playPauseButton;
    public final SeekBar seekBar;

    public PlayerControlsBinding2(View view) {
        // The array needs 13 slots, one more than the highest slot number (12) in VIEW_IDS.
        this(view, BindingBase2.mapBindings(view, 13, null, VIEW_IDS));
    }

    private PlayerControlsBinding2(View view, Object[] bindings) {
        super(null, view, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.titleView = (TextView) bindings[1];
        this.subtitleView = (TextView) bindings[2];
        this.albumView = (TextView) bindings[3];
        this.volumeControl = (View) bindings[4];
        this.insetsRoot = (View) bindings[5];
        this.playPauseContainer = (FrameLayout) bindings[6];
        this.actionButtons = (LinearLayout) bindings[7];
        this.controlButtons = (LinearLayout) bindings[8];
        this.bottomControls = (View) bindings[9];
        // Slot 10 is wrapped in its own binding, so the extra controls row's views are reached
        // through extraControls rather than directly.
        this.extraControls = new PlayerBottomControlsMD3BindingImpl((View) bindings[10]);
        this.playPauseButton = (ImageButton) bindings[11];
        this.seekBar = (SeekBar) bindings[12];
        setRootTag(view);
        invalidateAll();
    }

    /**
     * With no variables and no observed fields, there is never anything waiting to be rebound.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    /**
     * Returns false for every id, since the layout declares no variables to set.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
