/*
 * Delivers a call's incoming data to its listener inside the call's context. Mode 0 hands over
 * received headers, and mode 1 drains a producer of message streams. Both modes wrap the work in
 * trace marks and rethrow escaping errors, with any trace-close failure attached as suppressed. A
 * delivery failure is recorded on the transport as a CANCELLED status and cancels the call's
 * stream; once that status is set, later headers are dropped and later messages are only closed.
 */
package unnamed;

import java.io.InputStream;
import java.util.logging.Logger;

public final class StreamReader extends ContextTask {
    /**
     * 0 for headers and 1 for messages, fixed by the constructor used.
     */
    public final byte mode;
    public final Releasable transport;
    public final Object message;

    public StreamReader(Releasable transport, HeaderMetadata headers) {
        super(((ClientCallState) transport.call).context, (byte) 1);
        this.mode = 0;
        this.transport = transport;
        this.message = headers;
    }

    public StreamReader(Releasable transport, ServiceHolder message) {
        super(((ClientCallState) transport.call).context, (byte) 1);
        this.mode = 1;
        this.transport = transport;
        this.message = message;
    }

    @Override
    public final void runInContext() {
        switch (this.mode) {
            case 0: {
                Releasable transport = this.transport;
                TraceMarks.startTask();

                try {
                    TraceMarks.linkIn();
                    TraceMarks.TASK_CLOSEABLE.getClass();
                    // Headers are dropped once an earlier failure has set a status.
                    if ((Event) transport.exceptionStatus == null) {
                        try {
                            ((ColumnComposable) transport.listener).onHeaders((HeaderMetadata) this.message);
                        } catch (Throwable error) {
                            // A listener error is not rethrown. It becomes a CANCELLED status,
                            // which is stored on the transport and used to cancel the stream.
                            Event status = Event.CANCELLED.withCause(error).withDescription("Failed to read headers");
                            transport.exceptionStatus = status;
                            ((ClientCallState) transport.call).stream.cancel(status);
                        }
                    }
                } catch (Throwable error) {
                    // Trace cleanup also runs on the failure path, and a cleanup error is attached
                    // as suppressed so that the original error is the one that propagates.
                    try {
                        TraceMarks.TASK_CLOSEABLE.getClass();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }

                    throw error;
                }

                TraceMarks.TASK_CLOSEABLE.getClass();
                return;
            }
            default: {
                TraceMarks.startTask();
                Defaults closeable;

                try {
                    TraceMarks.linkIn();
                    closeable = TraceMarks.TASK_CLOSEABLE;
                    closeable.getClass();
                    this.pumpMessages();
                } catch (Throwable error) {
                    try {
                        TraceMarks.TASK_CLOSEABLE.getClass();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }

                    throw error;
                }

                closeable.getClass();
                return;
            }
        }
    }

    /**
     * Takes streams from the producer until it returns null, parses each with the call's method
     * and passes the result to the listener.
     */
    public void pumpMessages() {
        ServiceHolder producer = (ServiceHolder) this.message;
        Releasable transport = this.transport;
        ClientCallState call = (ClientCallState) transport.call;
        // After an earlier failure, the remaining streams are still taken and closed so that none
        // stay open, but none are parsed.
        if ((Event) transport.exceptionStatus != null) {
            Logger logger = MessageStreams.LOGGER;

            while (true) {
                InputStream stream = producer.takeStream();
                if (stream == null) {
                    return;
                }

                MessageStreams.closeQuietly(stream);
            }
        }

        try {
            while (true) {
                InputStream stream = producer.takeStream();
                if (stream == null) {
                    return;
                }

                try {
                    ((ColumnComposable) transport.listener).onMessage(call.method.parseResponse(stream));
                } catch (Throwable error) {
                    // On a parse or listener error, the current stream is closed quietly before
                    // the outer handler drains the rest.
                    MessageStreams.closeQuietly(stream);
                    throw error;
                }

                // An IOException from this close reaches the outer handler and cancels the call
                // like any other error.
                stream.close();
            }
        } catch (Throwable error) {
            Logger logger = MessageStreams.LOGGER;

            while (true) {
                InputStream stream = producer.takeStream();
                if (stream == null) {
                    break;
                }

                MessageStreams.closeQuietly(stream);
            }

            // For example, if parsing fails on the second stream, that stream is closed, every
            // later stream is closed, and the call is cancelled with "Failed to read message."
            Event status = Event.CANCELLED.withCause(error).withDescription("Failed to read message.");
            transport.exceptionStatus = status;
            call.stream.cancel(status);
            return;
        }
    }
}
