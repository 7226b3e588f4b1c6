package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * A title, a message and two buttons. A press posts a fragment result under the request key whose
 * "button" entry is "positive" or "negative" (EditLyricsFragment's "save_lyrics_dialog"). Guesses:
 * the negative label (android's Cancel) and the boolean, read as whether back dismisses the dialog.
 */
public final class SimpleDialogFragment extends DialogFragment {
    public static SimpleDialogFragment newInstance(String requestKey, int titleRes, int messageRes, int positiveRes, boolean cancelable) {
        SimpleDialogFragment fragment = new SimpleDialogFragment();
        Bundle args = new Bundle();
        args.putString("request_key", requestKey);
        args.putInt("title", titleRes);
        args.putInt("message", messageRes);
        args.putInt("positive", positiveRes);
        fragment.setArguments(args);
        fragment.setCancelable(cancelable);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        String requestKey = args.getString("request_key");
        return new MaterialAlertDialogBuilder(requireContext())
                .setTitle(args.getInt("title"))
                .setMessage(args.getInt("message"))
                .setPositiveButton(args.getInt("positive"), (dialog, which) -> post(requestKey, "positive"))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> post(requestKey, "negative"))
                .create();
    }

    private void post(String requestKey, String button) {
        Bundle result = new Bundle();
        result.putString("button", button);
        getParentFragmentManager().setFragmentResult(requestKey, result);
    }
}
