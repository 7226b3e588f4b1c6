package unnamed;

import android.app.Application;

/**
 * Which premium features this install has unlocked. Unlocks come only from the billing service,
 * which is not here (see BillingLauncher), so every check answers no.
 */
public final class FeatureFlags3 {
    public static final FeatureFlags3 INSTANCE = new FeatureFlags3();
    public static final FeatureFlags3 instance = INSTANCE;

    public Application application;

    private FeatureFlags3() {
    }

    public void init(Application application) {
        this.application = application;
    }

    public static boolean isEnabled(Object featureKey) {
        return false;
    }

    public static boolean isUnlocked(Object featureKey) {
        return false;
    }

    public static boolean isPremiumUser(Object userId) {
        return false;
    }
}
