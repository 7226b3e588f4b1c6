package unnamed;

import android.view.View;

/**
 * Holds the view whose parent a {@link HostRedrawTarget} update redraws.
 */
public class ViewHost {
    public final View view;

    public ViewHost(View view) {
        this.view = view;
    }
}
