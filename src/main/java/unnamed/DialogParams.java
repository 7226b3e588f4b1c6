package unnamed;

import android.view.View;

/** What a DialogBuilder puts in its dialog: the content view, under either name its callers use. */
public final class DialogParams {
    public View view;
    public View customView;
    public boolean viewSpacingSpecified;
}
