/*
 * Opens the premium dialog from the drawer and taps its purchase button, expecting the button's
 * text and the drawer's buy button unchanged because billing reports no purchase. markPaid is a
 * helper shared with other tests: it pushes a paid state into the billing config's repository and
 * waits until the app's premium check turns true.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;

import com.pelvefen.music.App;
import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.dialogs.bottomsheet.premium.PremiumDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The drawer's buy button opens the premium dialog; its purchase, which billing answers unpaid, leaves premium locked. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public TestRule stopsService = MainScreenTest.stopsService();

    /** Marks premium paid, as test code alone may: the billing stand-in answers unpaid. */
    public static void markPaid() throws InterruptedException {
        BillingConfig billing = App.instance.billingConfig;
        ((BillingLauncher.PurchaseState) billing.getConfig().repository.get(billing.decodeSuffix())).offer(Boolean.TRUE);
        LibraryLoadTest.await(() -> ThemeColorModeKt.isPremium() ? true : null);
    }

    @Test
    public void drawersBuyButtonOffersThePurchaseWhichStaysUnpaid() throws Exception {
        MainActivity activity = MainScreenTest.startMain(folder.getRoot()).get();
        MainScreenTest.openDrawer(activity);
        LibraryLoadTest.<android.view.View>await(() -> activity.findViewById(R.id.btn_buy)).performClick();
        PremiumDialog dialog = LibraryLoadTest.await(() -> {
            PremiumDialog shown = (PremiumDialog) activity.getSupportFragmentManager().findFragmentByTag("premium_dialog");
            return shown != null && shown.getView() != null ? shown : null;
        });
        Button purchase = (Button) DetailScreensTest.withText(dialog.requireView(), activity.getString(R.string.premium_purchase));

        purchase.performClick();
        // Idling runs the billing answer and any UI update it posts before the text is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.premium_purchase), purchase.getText().toString());
        // The drawer still offers premium.
        assertTrue(activity.findViewById(R.id.btn_buy).isShown());
    }
}
