/*
 * Reflects the player's shuffle or repeat mode on the buttons of the Material 3 bottom controls
 * fragment. Each instance is a two-argument callback that receives a Boolean and the new mode.
 * Kind 0 handles ShuffleMode on the shuffle button, and any other kind handles RepeatMode on the
 * repeat button. The button's drawable state is replaced with setImageState, and when the Boolean
 * is true the drawables jump straight to that state without animating.
 */
package unnamed;

import android.widget.ImageView;

import com.pelvefen.music.fragments.player.bottomcontrols.PlayerBottomControlsMD3Fragment;
import com.pelvefen.music.models.RepeatMode;
import com.pelvefen.music.models.ShuffleMode;

import java.util.Map;
import kotlin.Unit;

public final class PlayerBottomControlsModeObserver implements BinaryFunction {
    public final int kind;
    public final PlayerBottomControlsMD3Fragment fragment;

    public PlayerBottomControlsModeObserver(PlayerBottomControlsMD3Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object isInitialized, Object mode) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Controller controller = fragment;
        boolean initialized = (Boolean) isInitialized;
        switch (kind) {
            case 0: {
                ShuffleMode shuffleMode = (ShuffleMode) mode;
                int i = PlayerBottomControlsMD3Fragment.flags;
                controller.getClass();
                // android.R.attr.state_checked, negated when shuffle is off
                int[] iArr = {(shuffleMode == ShuffleMode.SHUFFLE ? 1 : -1) * 16842912};
                // The binding is checked non-null at every read, so this callback must only fire
                // while the fragment's view binding exists.
                BindingBase2 binding = controller.binding;
                Intrinsics.checkNotNull(binding);
                ((PlayerBottomControlsMD3Binding) binding).shuffleButton.setImageState(iArr, true);
                // Without the jump, the drawable animates from its previous state to the new one.
                if (initialized) {
                    BindingBase2 binding2 = controller.binding;
                    Intrinsics.checkNotNull(binding2);
                    ((PlayerBottomControlsMD3Binding) binding2).shuffleButton.jumpDrawablesToCurrentState();
                }
                return unit;
            }
            default: {
                RepeatMode repeatMode = (RepeatMode) mode;
                int i2 = PlayerBottomControlsMD3Fragment.flags;
                BindingBase2 binding3 = controller.binding;
                Intrinsics.checkNotNull(binding3);
                ImageView repeatButton = ((PlayerBottomControlsMD3Binding) binding3).repeatButton;
                // Every RepeatMode passed in needs an entry in AppUtils.REPEAT_MODES; that entry's
                // state ids become the repeat button's drawable state.
                Object modeState = ((Map) AppUtils.REPEAT_MODES).get(repeatMode);
                Intrinsics.checkNotNull(modeState);
                repeatButton.setImageState(((ItemPosition) modeState).getStateIds(), true);
                if (initialized) {
                    BindingBase2 binding4 = controller.binding;
                    Intrinsics.checkNotNull(binding4);
                    ((PlayerBottomControlsMD3Binding) binding4).repeatButton.jumpDrawablesToCurrentState();
                }
                return unit;
            }
        }
    }
}
