/*
 * Holds a single shared Conscrypt hostname verifier, reached through INSTANCE.
 */
package unnamed;

import org.conscrypt.ConscryptHostnameVerifier;

public final class ConscryptHostnameVerifierImpl implements ConscryptHostnameVerifier {
    public static final ConscryptHostnameVerifierImpl INSTANCE = new ConscryptHostnameVerifierImpl();
}
