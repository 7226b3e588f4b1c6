package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvefen.music.App;
import com.pelvefen.music.R;
import com.pelvefen.music.dialogs.bottomsheet.premium.PremiumDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 59: the premium dialog offers the purchase; billing answers unpaid, and only a purchase that billing reports unlocks premium. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    @Test
    public void purchaseStaysUnpaidUntilBillingReportsItPaid() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PremiumDialog dialog = new PremiumDialog();
        dialog.show(activity.getSupportFragmentManager(), "premium");
        shadowOf(Looper.getMainLooper()).idle();
        Button purchase = (Button) ((ViewGroup) dialog.requireView()).getChildAt(0);
        assertEquals(activity.getString(R.string.premium_purchase), purchase.getText().toString());

        purchase.performClick();
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.purchaseStarted);
        dialog.refreshState();
        assertFalse(dialog.isPremium);

        // Test code alone may mark the purchase paid: billing then reports it, and the gate opens.
        BillingConfig billing = App.instance.billingConfig;
        ((BillingLauncher.PurchaseState) billing.getConfig().repository.get(billing.decodeSuffix())).offer(Boolean.TRUE);
        LibraryLoadTest.await(() -> {
            dialog.refreshState();
            return dialog.isPremium ? true : null;
        });
        assertEquals(activity.getString(R.string.premium_unlocked), purchase.getText().toString());
    }
}
