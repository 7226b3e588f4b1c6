/*
 * Contract for handling an SSLSocket: checks whether a socket matches, applies hostname and
 * protocol settings, reads the selected protocol, and reports support.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsSocketAdapter {
   boolean matchesSocket(SSLSocket socket);

   void configureTls(SSLSocket socket, String hostname, List protocols) throws IOException, NoSuchMethodException;

   String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException;

   boolean isSupported();
}
