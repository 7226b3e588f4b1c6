package unnamed;

import android.view.View;

/**
 * A view faded by an AnimationUpdateListener (kind 6) as it is dismissed.
 */
public class FadeDismisser {
    public final View view;

    public FadeDismisser(View view) {
        this.view = view;
    }
}
