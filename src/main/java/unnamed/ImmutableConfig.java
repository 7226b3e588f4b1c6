/*
 * Immutable copy of a charset and five flags, taken once from a ConfigBuilder3. DEFAULT is built
 * in the static initializer with every flag set to true. equals compares the charset and all five
 * flags, and hashCode hashes those same values plus two constant nulls.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableConfig {
    public static final ImmutableConfig DEFAULT;
    public final Charsets2 charset;
    public final boolean cacheEnabled;
    public final boolean verbose;
    public final boolean strictMode;
    public final boolean trackUsage;
    public final boolean logErrors;

    static {
        ConfigBuilder3 builder = new ConfigBuilder3();
        // The arguments 2, 1 and 5 are passed to Charsets2.of exactly as they stand.
        builder.charset = Charsets2.of(2, 1, 5);
        builder.strictMode = true;
        builder.cacheEnabled = true;
        builder.verbose = true;
        builder.trackUsage = true;
        builder.logErrors = true;
        DEFAULT = new ImmutableConfig(builder);
    }

    /**
     * Values are read from the builder only once, so reassigning builder fields afterwards does
     * not change this instance.
     */
    public ImmutableConfig(ConfigBuilder3 builder) {
        this.charset = builder.charset;
        this.strictMode = builder.strictMode;
        this.cacheEnabled = builder.cacheEnabled;
        this.verbose = builder.verbose;
        this.trackUsage = builder.trackUsage;
        this.logErrors = builder.logErrors;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof ImmutableConfig)) {
            return false;
        }
        ImmutableConfig other = (ImmutableConfig) object;
        // equals is called on this instance's charset, so a null charset here throws
        // NullPointerException, while a null or foreign argument fails the instanceof check and
        // yields false.
        return this.charset.equals(other.charset) &&
                this.cacheEnabled == other.cacheEnabled &&
                this.verbose == other.verbose &&
                this.strictMode == other.strictMode &&
                this.trackUsage == other.trackUsage &&
                this.logErrors == other.logErrors;
    }

    @Override
    public final int hashCode() {
        boolean strictModeVal = strictMode;
        boolean cacheEnabledVal = cacheEnabled;
        boolean verboseVal = verbose;
        boolean trackUsageVal = trackUsage;
        boolean logErrorsVal = logErrors;
        // The two null slots add the same amount to every hash, so equal configs still get equal
        // hash codes.
        return Objects.hash(this.charset, null, null,
                strictModeVal, cacheEnabledVal, verboseVal, trackUsageVal, logErrorsVal);
    }
}
