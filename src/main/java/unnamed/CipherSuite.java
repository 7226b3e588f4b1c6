/*
 * Interns TLS cipher suite names so each name maps to one shared instance. Each public constant is
 * created during class initialisation through Companion.forName, using okhttp's name for the
 * suite. forName caches instances in INSTANCES, so later lookups, including the other prefix
 * spelling, return those same objects. COMPARATOR sorts names while skipping their first four
 * characters.
 */
package unnamed;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A TLS cipher suite by its Java name, as the connection specs list them: the nine restricted
 * suites (TLS 1.3 and forward-secret AEAD), and the seven more that modern specs also allow. The
 * names are okhttp3.CipherSuite's.
 */
public final class CipherSuite {
    /** Orders names ignoring their "TLS_" or "SSL_" prefix, so both spellings of a suite meet. */
    public static final Comparator<String> COMPARATOR = (a, b) -> {
        int limit = Math.min(a.length(), b.length());
        // Starting at index 4 skips any four-character prefix. "TLS_RSA_WITH_AES_128_CBC_SHA" and
        // "SSL_RSA_WITH_AES_128_CBC_SHA" therefore match on every compared character and, being
        // equal in length, compare as 0.
        for (int i = 4; i < limit; i++) {
            char ca = a.charAt(i);
            char cb = b.charAt(i);
            if (ca != cb) {
                // Characters are compared by their UTF-16 value, not by locale.
                return ca < cb ? -1 : 1;
            }
        }
        // When one name is a prefix of the other past index 4, the shorter sorts first.
        return Integer.compare(a.length(), b.length());
    };
    /**
     * INSTANCES and Companion must stay declared above the constants. Static fields initialise in
     * order, and of() uses both, so moving them below would throw a NullPointerException while the
     * class loads.
     */
    private static final Map<String, CipherSuite> INSTANCES = new LinkedHashMap<>();
    public static final Companion Companion = new Companion();

    public static final CipherSuite RESTRICTED_SUITE_1 = of(okhttp3.CipherSuite.TLS_AES_128_GCM_SHA256);
    public static final CipherSuite RESTRICTED_SUITE_2 = of(okhttp3.CipherSuite.TLS_AES_256_GCM_SHA384);
    public static final CipherSuite RESTRICTED_SUITE_3 = of(okhttp3.CipherSuite.TLS_CHACHA20_POLY1305_SHA256);
    public static final CipherSuite RESTRICTED_SUITE_4 = of(okhttp3.CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256);
    public static final CipherSuite RESTRICTED_SUITE_5 = of(okhttp3.CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256);
    public static final CipherSuite RESTRICTED_SUITE_6 = of(okhttp3.CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384);
    public static final CipherSuite RESTRICTED_SUITE_7 = of(okhttp3.CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384);
    public static final CipherSuite RESTRICTED_SUITE_8 = of(okhttp3.CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256);
    public static final CipherSuite RESTRICTED_SUITE_9 = of(okhttp3.CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256);
    public static final CipherSuite MODERN_SUITE_1 = of(okhttp3.CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA);
    public static final CipherSuite MODERN_SUITE_2 = of(okhttp3.CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA);
    public static final CipherSuite MODERN_SUITE_3 = of(okhttp3.CipherSuite.TLS_RSA_WITH_AES_128_GCM_SHA256);
    public static final CipherSuite MODERN_SUITE_4 = of(okhttp3.CipherSuite.TLS_RSA_WITH_AES_256_GCM_SHA384);
    public static final CipherSuite MODERN_SUITE_5 = of(okhttp3.CipherSuite.TLS_RSA_WITH_AES_128_CBC_SHA);
    public static final CipherSuite MODERN_SUITE_6 = of(okhttp3.CipherSuite.TLS_RSA_WITH_AES_256_CBC_SHA);
    public static final CipherSuite MODERN_SUITE_7 = of(okhttp3.CipherSuite.TLS_RSA_WITH_3DES_EDE_CBC_SHA);

    public final String javaName;

    private CipherSuite(String javaName) {
        this.javaName = javaName;
    }

    /**
     * Routing through forName registers each constant in the cache, so a later lookup by either
     * spelling finds it.
     */
    private static CipherSuite of(okhttp3.CipherSuite suite) {
        return Companion.forName(suite.javaName());
    }

    public String javaName() {
        return javaName;
    }

    @Override
    public String toString() {
        return javaName;
    }

    /** Looks suites up by name, one instance a name. */
    public static final class Companion {
        private Companion() {
        }

        /** The suite named javaName; "TLS_" and "SSL_" spellings of one suite give one instance. */
        public synchronized CipherSuite forName(String javaName) {
            CipherSuite suite = INSTANCES.get(javaName);
            if (suite == null) {
                // Swaps the prefix; for example, "SSL_RSA_WITH_3DES_EDE_CBC_SHA" is looked up as
                // "TLS_RSA_WITH_3DES_EDE_CBC_SHA". Names with neither prefix are looked up
                // unchanged.
                String alternate = javaName.startsWith("TLS_") ? "SSL_" + javaName.substring(4)
                        : javaName.startsWith("SSL_") ? "TLS_" + javaName.substring(4) : javaName;
                suite = INSTANCES.get(alternate);
                if (suite == null) {
                    // Only when neither spelling is known is a new instance made, keeping the
                    // spelling it was asked for.
                    suite = new CipherSuite(javaName);
                }
                // The instance is cached under the requested name even when it was found through
                // the other spelling. The next lookup then hits directly, while the instance's
                // javaName keeps the spelling it was first created with.
                INSTANCES.put(javaName, suite);
            }
            return suite;
        }
    }
}
