package unnamed;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.Charset;
import java.util.Arrays;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class BillingConfig {
    public final Context context;
    public final Lazy lazyValue;
    public final String encodedSuffix;
    public final String[] baseItems;
    public final String[] items;

    public BillingConfig(final Context context) {
        this.context = context;
        this.lazyValue = LazyKt.lazy(new ServiceFactory2(8, this));
        // Must be assigned before decodeSuffix runs later in this constructor.
        this.encodedSuffix = "b3RvX3ByZW1pdW0=";
        this.baseItems = new String[]{"coffee", "meal", "love", "pizza", "movie"};
        // copyOf pads to six slots with null; the last slot is filled next, giving the five base
        // names plus the decoded suffix.
        this.items = Arrays.copyOf(baseItems, 6);
        this.items[this.items.length - 1] = decodeSuffix();
    }

    public final BillingLauncher getConfig() {
        return (BillingLauncher) this.lazyValue.getValue();
    }

    /** The product ids the billing client is configured with. */
    public final String[] getSettings() {
        return this.items;
    }

    /** The in-app products the billing client sells: the five base items and the suffix product. */
    public final String[] getProductIds() {
        return this.items;
    }

    /** The subscriptions it sells: the config names none. */
    public final String[] getSubscriptionIds() {
        return new String[0];
    }

    public final String decodeSuffix() {
        // Flag 0 is Base64.DEFAULT; malformed input throws IllegalArgumentException.
        final byte[] decode = Base64.decode(this.encodedSuffix, 0);
        final Charset forName = Charset.forName("UTF-8");
        Intrinsics.checkNotNullExpressionValue(forName, "forName(...)");
        return new String(decode, forName);
    }
}
