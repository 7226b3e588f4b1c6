/*
 * Sets and reads the ALPN application protocol on platform TLS sockets through
 * android.net.ssl.SSLSockets, on Dalvik with API 29 or higher only.
 */
package unnamed;

import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AndroidSocketAdapter implements TlsSocketAdapter {
    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return SSLSockets.isSupportedSocket(sslSocket);
    }

    @Override
    public final boolean isSupported() {
        return LibraryUtilsCopies.isDalvikVm() && Build.VERSION.SDK_INT >= 29;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        String applicationProtocol = sslSocket.getApplicationProtocol();
        // The platform reports an empty string when no protocol was negotiated, so both null and
        // "" come back as null.
        return applicationProtocol == null || applicationProtocol.equals("") ? null : applicationProtocol;
    }

    @Override
    public final void configureTls(SSLSocket sslSocket, String str, List list) throws IOException {
        // The host name argument is not used. Protocols are encoded by LibraryUtilsCopies and
        // written back through a fresh copy of the socket's SSLParameters.
        try {
            SocketChecks.ensureOpen(sslSocket);
            SSLParameters sslParameters = sslSocket.getSSLParameters();
            List<String> encodeProtocols = LibraryUtilsCopies.encodeProtocols(list);
            sslParameters.setApplicationProtocols((String[]) encodeProtocols.toArray(new String[0]));
            sslSocket.setSSLParameters(sslParameters);
        } catch (IllegalArgumentException e) {
            throw new IOException("Android internal error", e);
        }
    }
}
