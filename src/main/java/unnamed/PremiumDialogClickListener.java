/*
 * One listener class serves several buttons of a premium dialog and picks its behaviour from the
 * action code given at construction. Action 0 has two outcomes. When the dialog's isPremium is
 * set, it refreshes the dialog and recreates the activity; otherwise it launches a purchase and
 * records that on the dialog. Every other code launches the same purchase without recording it.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pelvefen.music.dialogs.bottomsheet.premium.PremiumDialog;

public final class PremiumDialogClickListener implements View.OnClickListener {

    public final int action;
    public final PremiumDialog dialog;

    public PremiumDialogClickListener(PremiumDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PremiumDialog premiumDialog = this.dialog;
                if (premiumDialog.isPremium) {
                    premiumDialog.refreshState();
                    premiumDialog.requireActivity().recreate();
                } else {
                    BillingConfig billingConfig = premiumDialog.billingConfig;
                    // A billingConfig that was never assigned is reported through
                    // Intrinsics.throwUninitializedPropertyAccessException, and the throw null
                    // after it keeps this branch from continuing.
                    if (billingConfig == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingConfig");
                        throw null;
                    }
                    FragmentActivity activity = premiumDialog.requireActivity();
                    // The purchase is launched through the config's BillingLauncher with the host
                    // activity, the string from decodeSuffix and an empty extra array.
                    BillingLauncher logger = (BillingLauncher) billingConfig.getConfig();
                    String str = billingConfig.decodeSuffix();
                    
                    logger.launch(activity, str, new String[0]);
                    // Only action 0 sets this flag.
                    premiumDialog.purchaseStarted = true;
                }
                break;
            // Any code other than 0 lands here, skipping the isPremium check and leaving
            // purchaseStarted untouched.
            default:
                PremiumDialog premiumDialog2 = this.dialog;
                BillingConfig config = premiumDialog2.billingConfig;
                if (config == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingConfig");
                    throw null;
                }
                FragmentActivity activity2 = premiumDialog2.requireActivity();
                BillingLauncher logger2 = (BillingLauncher) config.getConfig();
                String str2 = config.decodeSuffix();
                
                logger2.launch(activity2, str2, new String[0]);
                break;
        }
    }
}
