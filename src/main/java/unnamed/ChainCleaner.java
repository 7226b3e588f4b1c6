/*
 * Reduces a server's certificate chain to the chain that Android's platform trust check builds for
 * a hostname, and reports a failed check as SSLPeerUnverifiedException. Instances compare by the
 * identity of their trust manager.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class ChainCleaner extends DebounceSentinels {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions extensions;

    public ChainCleaner(X509TrustManager trustManager, X509TrustManagerExtensions extensions) {
        this.trustManager = trustManager;
        this.extensions = extensions;
    }

    @Override
    public final List clean(String hostname, List chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        // The zero-length array lets toArray allocate one of the list's size; an element that is
        // not an X509Certificate raises ArrayStoreException.
        X509Certificate[] certificateArray = (X509Certificate[])((Collection) chain).toArray(new X509Certificate[0]);
        List list = null;
        try {
            list = this.extensions.checkServerTrusted(certificateArray, "RSA", hostname);
            Intrinsics.checkNotNullExpressionValue(list, "x509TrustManagerExtensio\u2026ficates, \"RSA\", hostname)");
            return list;
        } catch (CertificateException certificateException) {
            Throwable sSLPeerUnverifiedException = new SSLPeerUnverifiedException(certificateException.getMessage());
            sSLPeerUnverifiedException.initCause(certificateException);
            // rethrow always throws, so this outer throw is never reached and only ends the method
            // under Java's flow rules.
            throw rethrow(sSLPeerUnverifiedException);
        }
    }

    /**
     * Only the identity of the trust manager counts, so two cleaners over the same instance are
     * equal even with different extensions objects; hashCode uses that same identity so that it
     * agrees with equals.
     */
    public final boolean equals(Object other) {
        return other instanceof ChainCleaner && ((ChainCleaner)other).trustManager == this.trustManager;
    }

    public final int hashCode() {
        return System.identityHashCode(this.trustManager);
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
