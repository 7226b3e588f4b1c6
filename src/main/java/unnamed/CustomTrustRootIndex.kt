/*
 * Finds the trusted root certificate that issued a given certificate by reflectively calling a
 * lookup method on an X509TrustManager and unwrapping the TrustAnchor it returns, serving as an
 * OkHttp TrustRootIndex. Equality, hash and string form derive from the trust manager and method
 * together, so two indexes built from the same pair compare equal.
 */
package unnamed

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate

import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.TrustRootIndex

class CustomTrustRootIndex(
    val trustManager: X509TrustManager,
    val findByIssuerAndSignatureMethod: Method
) : TrustRootIndex {

    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        try {
            val trustAnchor = findByIssuerAndSignatureMethod.invoke(trustManager, cert) as TrustAnchor
            return trustAnchor.trustedCert
        } catch (e: IllegalAccessException) {
            throw AssertionError("unable to get issues and signature", e)
        } catch (e: InvocationTargetException) {
            // Any exception thrown inside the invoked lookup arrives wrapped here and is treated
            // as no matching root, so the caller gets null.
            return null
        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomTrustRootIndex) return false

        val that = other as CustomTrustRootIndex?

        if (trustManager != that!!.trustManager) return false
        return if (findByIssuerAndSignatureMethod != that.findByIssuerAndSignatureMethod) false else true

    }

    override fun hashCode(): Int {
        var result = trustManager.hashCode()
        result = 31 * result + findByIssuerAndSignatureMethod.hashCode()
        return result
    }

    override fun toString(): String {
        return "CustomTrustRootIndex(trustManager=$trustManager, findByIssuerAndSignatureMethod=$findByIssuerAndSignatureMethod)"
    }
}
