/*
 * One click listener class serves several buttons of a DonateDialog, and the mode fixed at
 * construction picks the action. Mode 0 dismisses the dialog. Mode 1 shows progress and then calls
 * launch with a ServiceFactory. Modes 2 and 4 open the Play Store, and mode 3 opens the
 * order-history page. Any other mode posts a request for the featured tier into the dialog's view
 * model.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelvefen.music.dialogs.bottomsheet.donate.DonateDialog;

public final class DonateClickListener implements View.OnClickListener {
    /**
     * Picks the branch onClick runs; any value outside 0 to 4, including a negative one, falls to
     * the default branch.
     */
    public final int mode;
    public final DonateDialog dialog;

    public DonateClickListener(DonateDialog donateDialog, int i) {
        this.mode = i;
        this.dialog = donateDialog;
    }

    @Override
    public final void onClick(View it) {
        int currentMode = this.mode;
        DonateDialog donateDialog = this.dialog;
        switch (currentMode) {
            case 0:
                donateDialog.dismiss();
                break;
            case 1:
                donateDialog.showProgress();
                donateDialog.launch(false, new ServiceFactory(14));
                break;
            case 2:
                AppUtils.openPlayStore(donateDialog.requireContext());
                break;
            case 3:
                Context context = donateDialog.requireContext();
                try {
                    // setPackage ties the intent to the Play Store app, and startActivity throws
                    // ActivityNotFoundException when no such app can handle it.
                    context.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/account/orderhistory"))
                            .setPackage("com.android.vending"));
                } catch (ActivityNotFoundException e) {
                    // Play Store app missing: let any handler open the order history
                    context.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/account/orderhistory")));
                }
                break;
            case 4:
                AppUtils.openPlayStore(donateDialog.requireContext());
                break;
            // Wraps the featured tier's sku in a RequestLock and sets it on the errors holder of
            // the dialog's DonateViewModel.
            default:
                ((DonateViewModel) donateDialog.viewModel.getValue()).errors.setValue(new RequestLock(DonateTiers.featured.sku));
                break;
        }
    }
}
