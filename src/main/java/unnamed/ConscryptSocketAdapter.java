/*
 * Adapts TLS sockets that Conscrypt provides: configureTls turns on session tickets and hands the
 * protocol names to Conscrypt for application-protocol negotiation, and getSelectedProtocol reads
 * back the one negotiated. Both first check that the socket is a Conscrypt one, so other sockets
 * are left untouched and yield null. FACTORY supplies adapters to callers that pick one per
 * socket.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;
import okhttp3.internal.platform.Platform;

public final class ConscryptSocketAdapter implements TlsSocketAdapter
{
    public static final ConscryptSocketAdapterFactory FACTORY = new ConscryptSocketAdapterFactory();
    
    @Override
    public final void configureTls( SSLSocket sslSocket,  String hostname,  List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        if (this.matchesSocket(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true);
            Platform.Companion platform = Platform.Companion;
            // The protocol list is turned into a String array, which is the form
            // Conscrypt.setApplicationProtocols takes.
            String[] javaElements = (String[]) LibraryUtilsCopies.protocolNames(protocols).toArray(new String[0]);

            Conscrypt.setApplicationProtocols(sslSocket, javaElements);
        }

    }

    @Override
    public final String getSelectedProtocol( SSLSocket sslSocket) {

        String protocol = null;
        if (this.matchesSocket(sslSocket)) {
            protocol = Conscrypt.getApplicationProtocol(sslSocket);
        }
        return protocol;
    }

    @Override
    public final boolean isSupported() {
        boolean platformEnabled = ConscryptPlatform.ENABLED;
        return ConscryptPlatformSupport.isSupported();
    }

    @Override
    public final boolean matchesSocket( SSLSocket sslSocket) {

        return Conscrypt.isConscrypt(sslSocket);
    }

    public ConscryptSocketAdapter() {
        super();
    }

}
