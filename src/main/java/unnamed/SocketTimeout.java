/*
 * Watchdog that closes its socket when a timeout fires, and builds SocketTimeoutException with the
 * message timeout.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import okio.Okio;

public final class SocketTimeout extends TimeoutWatchdog {
   public final Socket socket;

   public SocketTimeout(Socket socket) {
      this.socket = socket;
   }

   public final IOException newTimeoutException(IOException cause) {
      SocketTimeoutException exception = new SocketTimeoutException("timeout");
      // The cause is attached only when given, so a null cause leaves the exception without one.
      if (cause != null) {
         exception.initCause(cause);
      }

      return exception;
   }

   @Override
   public final void timedOut() {
      Socket socket = this.socket;

      try {
         socket.close();
         return;
      } catch (Exception e) {
         NetLogger.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
      } catch (AssertionError e) {
         // Only the AssertionError Okio recognises as the Android getsockname error is logged; any
         // other is rethrown.
         if (!Okio.isAndroidGetsocknameError(e)) {
            throw e;
         }

         NetLogger.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
      }
   }
}
