/*
 * Receives a Throwable from a composition load and logs it at a severity chosen by its type.
 * Socket, channel, interrupted-IO, protocol, SSL, unknown-host and unknown-service failures go to
 * the warning log. Every other throwable is reported as a parse error.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class CompositionErrorHandler implements ResultListener {
   @Override
   public final void onResult(Object value) {
      // The cast assumes every result given to this listener is a Throwable.
      Throwable error = (Throwable)value;
      Logger logger = LoggerHolder.log;
      // InterruptedIOException also covers socket timeouts, since SocketTimeoutException extends
      // it.
      if (!(error instanceof SocketException) && !(error instanceof ClosedChannelException) && !(error instanceof InterruptedIOException) && !(error instanceof ProtocolException) && !(error instanceof SSLException) && !(error instanceof UnknownHostException) && !(error instanceof UnknownServiceException)) {
         ErrorLogger.error("Unable to parse composition", error);
         return;
      }
      // network failures are only logged as a warning
      WarningLogger.warning("Unable to load composition.", error);
   }
}
