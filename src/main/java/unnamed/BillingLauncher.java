package unnamed;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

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
    /** Purchase state by product id: whether it is bought, false for each, as nothing can be. */
    public final Map<String, Object> repository = new HashMap<>();
    public long lastRefreshMillis;

    public BillingLauncher(Application application, Object productIds, Object subscriptionIds) {
        this.application = application;
        this.productIds = productIds;
        this.subscriptionIds = subscriptionIds;
        for (Object ids : new Object[]{productIds, subscriptionIds}) {
            if (ids instanceof String[]) {
                for (String id : (String[]) ids) {
                    this.repository.put(id, new PurchaseState());
                }
            }
        }
    }

    /** One product's purchase state; it stays false (unpaid) unless a purchase is sent. */
    public static final class PurchaseState implements FullChannelSender {
        private final MutableStateFlow state = StateFlowKt.MutableStateFlow(Boolean.FALSE);

        @Override
        public Object getValue() {
            return this.state.getValue();
        }

        @Override
        public List getReplayCache() {
            return this.state.getReplayCache();
        }

        @Override
        public Object collect(FlowCollector collector, Continuation continuation) {
            return this.state.collect(collector, continuation);
        }

        @Override
        public Object emit(Object value, Continuation continuation) {
            return this.state.emit(value, continuation);
        }

        @Override
        public boolean offer(Object value) {
            return this.state.tryEmit(value);
        }

        @Override
        public void close() {
        }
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
