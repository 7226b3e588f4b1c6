/*
 * Pads the listened view's top by the system window top inset and passes the insets on.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import com.pelvefen.music.fragments.player.mainplayer.controls.PlayerControlsMD3Fragment;
import kotlin.reflect.KProperty;

public final class PlayerControlsInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(final View view, final WindowInsets windowInsets) {
        final KProperty[] properties = PlayerControlsMD3Fragment.properties;
        // Pads the view's top by the system window inset.
        DensityUtils.applyPadding(view, 0, windowInsets.getSystemWindowInsetTop(), 0, 0, 13);
        // Returning the same insets object leaves them unconsumed for further dispatch.
        return windowInsets;
    }
}
