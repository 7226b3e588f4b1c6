/*
 * Click handler for a simple dialog's buttons. It posts a Bundle whose "button" key is "positive"
 * or "negative" to the dialog's parent fragment manager under the request key, then dismisses the
 * dialog. One class serves either button, chosen by kind.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

public final class DialogButtonClickListener implements View.OnClickListener {
    // 0 reports the positive button, anything else the negative one
    public final int kind;
    public final SimpleDialogFragment fragment;
    public final String requestKey;

    public DialogButtonClickListener(SimpleDialogFragment backupDialogFragment, String str, int i) {
        this.kind = i;
        this.fragment = backupDialogFragment;
        this.requestKey = str;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 yields {button=positive}, while 1 or any other value yields {button=negative}.
        switch (this.kind) {
            case 0:
                SimpleDialogFragment backupDialogFragment = this.fragment;
                String str = this.requestKey;
                // The manager is fetched before dismissInternal runs, because
                // getParentFragmentManager throws once the fragment is no longer associated with a
                // manager.
                FragmentManager parentFragmentManager = backupDialogFragment.getParentFragmentManager();
                Bundle build = BundleBuilder.build(new KeyValuePair("button", "positive"));
                parentFragmentManager.setFragmentResult(str, build);
                backupDialogFragment.dismissInternal(true, false);
                return;
            default:
                SimpleDialogFragment backupDialogFragment2 = this.fragment;
                String str2 = this.requestKey;
                FragmentManager parentFragmentManager2 = backupDialogFragment2.getParentFragmentManager();
                Bundle build2 = BundleBuilder.build(new KeyValuePair("button", "negative"));
                parentFragmentManager2.setFragmentResult(str2, build2);
                backupDialogFragment2.dismissInternal(true, false);
                return;
        }
    }
}
