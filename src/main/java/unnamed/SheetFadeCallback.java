/*
 * Bottom sheet callback that fades the controller's fade view in as the sheet slides and hides it
 * in the settled states 4 and 5, optionally updating the controller's dimming.
 */
package unnamed;

import android.view.View;
import com.google.android.material.animation.AnimationUtils;

public final class SheetFadeCallback implements SheetCallback {
    public final SheetController host;

    public SheetFadeCallback(SheetController host) {
        this.host = host;
    }

    @Override
    public final void onSlide(float slideOffset) {
        SheetController controller = this.host;
        View fadeView = controller.fadeView;
        if (fadeView != null) {
            // Alpha rises from 0 to 1 over offsets 0 to 0.5; an offset of 0.25 gives 0.5, and 0.5
            // or more gives full opacity.
            fadeView.setAlpha(AnimationUtils.lerp(0.0F, 1.0F, 0.0F, 0.5F, slideOffset));
        }
        // updateFade runs only when the controller is dimmable.
        if (controller.dimmable) {
            controller.updateFade(slideOffset);
        }
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        View fadeView = this.host.fadeView;
        if (fadeView != null) {
            // States 4 and 5 hide the view and reset its alpha to 0; every other state shows it.
            if (newState != 4 && newState != 5) {
                fadeView.setVisibility(View.VISIBLE);
            } else {
                fadeView.setVisibility(View.GONE);
                fadeView.setAlpha(0.0F);
            }
        }
    }
}
