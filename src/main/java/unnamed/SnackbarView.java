package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The frame a {@link Presenter} bar is drawn in. animationMode 0 slides the bar in and lets it
 * follow the sheet; any other mode fades it and leaves it in place.
 */
public final class SnackbarView extends FrameLayout {
    private int animationMode;

    public SnackbarView(Context context) {
        super(context);
    }

    public int getAnimationMode() {
        return animationMode;
    }

    public void setAnimationMode(int animationMode) {
        this.animationMode = animationMode;
    }
}
