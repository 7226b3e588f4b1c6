/*
 * Mutable holder for a charset and five flags, which the ImmutableConfig constructor copies field
 * by field.
 */
package unnamed;

public final class ConfigBuilder3 {
    public Charsets2 charset;
    public boolean cacheEnabled;
    public boolean verbose;
    public boolean logErrors;
    public boolean strictMode;
    public boolean trackUsage;
}
