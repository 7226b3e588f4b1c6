package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * What a DialogBuilder puts in its dialog: the content view, under either name its callers use, and
 * the title, message and buttons; context is the builder's, for reading their strings.
 */
public final class DialogParams {
    public View view;
    public View customView;
    public boolean viewSpacingSpecified;
    public Context context;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
}
