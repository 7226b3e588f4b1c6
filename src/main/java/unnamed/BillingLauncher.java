package unnamed;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for the Play billing client, a host that can't run here: it connects to nothing, finds
 * no purchase and starts no purchase flow, so every product stays unpaid and every premium gate
 * stays closed.
 */
public final class BillingLauncher {
    public static final Object lock = new Object();
    public static volatile BillingLauncher instance;
    /** Decodes stored purchases; there are none to decode here. */
    public static final Object codec = null;

    public final Application application;
    public final Object productIds;
    public final Object subscriptionIds;
    /** Purchase state by product id: empty, as nothing was bought. */
    public final Map<String, Object> repository = new HashMap<>();
    public long lastRefreshMillis;

    public BillingLauncher(Application application, Object productIds, Object subscriptionIds) {
        this.application = application;
        this.productIds = productIds;
        this.subscriptionIds = subscriptionIds;
    }

    /** The products to offer; the stand-in keeps the ids but can sell none of them. */
    public void configure(Object settings) {
    }

    /** Asks to buy productId; without a billing service the purchase never happens. */
    public void launch(Activity activity, String productId, String... offerTags) {
        Log.i("BillingLauncher", "No billing service: " + productId + " stays unpaid");
    }

    public static Object connect(BillingLauncher launcher, Continuation continuation) {
        return Unit.INSTANCE;
    }

    public static Object disconnect(BillingLauncher launcher, Continuation continuation) {
        return Unit.INSTANCE;
    }

    /** Re-reads the purchases: none. */
    public static Object refresh(BillingLauncher launcher, Continuation continuation) {
        return Unit.INSTANCE;
    }

    public static Object syncAll(BillingLauncher launcher, Continuation continuation) {
        return Unit.INSTANCE;
    }

    public static Object consumeSkus(BillingLauncher launcher, Object purchases, Object skus, Continuation continuation) {
        return Unit.INSTANCE;
    }

    public static Object acknowledgePurchase(BillingLauncher launcher, Object purchase, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
