package unnamed;

import android.view.View;

/** The panel of a DialogBuilder's dialog: anchor is the view that fills it. */
public final class PanelController {
    public View anchor;
}
