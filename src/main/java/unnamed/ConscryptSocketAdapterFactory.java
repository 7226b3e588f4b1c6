/*
 * Claims a socket only when Conscrypt support is present and the socket is Conscrypt's, then
 * creates a fresh ConscryptSocketAdapter for it.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapterFactory implements SocketAdapterFactory {
    @Override
    public final boolean matchesSocket(SSLSocket sSocket) {

        boolean platformEnabled = ConscryptPlatform.ENABLED;
        boolean supported = ConscryptPlatformSupport.isSupported();

        return supported && Conscrypt.isConscrypt(sSocket);
    }

    @Override
    public final TlsSocketAdapter create(SSLSocket sSocket) {
        return new ConscryptSocketAdapter();
    }
}
