package unnamed;

/**
 * Switches of the future implementation. With GENERATE_CANCELLATION_CAUSES set (system property
 * guava.concurrent.generate_cancellation_cause=true) every cancellation records its own cause,
 * which costs a stack trace each time; by default the shared results are used.
 */
public final class FeatureFlags {
    public static final boolean GENERATE_CANCELLATION_CAUSES =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));

    private FeatureFlags() {
    }
}
