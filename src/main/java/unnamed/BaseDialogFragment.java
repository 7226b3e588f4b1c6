package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog fragment whose subclass builds its dialog in onCreateDialog(), usually from
 * getDialogBuilder(): a material alert dialog holding the subclass's view.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    public abstract Dialog onCreateDialog();

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return onCreateDialog();
    }

    public DialogBuilder getDialogBuilder() {
        return new DialogBuilder(requireContext());
    }
}
