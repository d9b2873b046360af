/*
 * When run, cancels the transport's stream with a STOP event. Its description reports the
 * deadline, the name-resolution delay read from the call options, and the diagnostics the stream
 * appended to a fresh builder.
 */
package unnamed;

import java.util.Locale;

/**
 * Fails the stream of the transport with a deadline-exceeded status.
 */
public final class DeadlineExceededTask implements Runnable {

    public final CallTransport transport;

    public final long deadlineNanos;

    public DeadlineExceededTask(CallTransport transport, long deadlineNanos) {
        this.transport = transport;
        this.deadlineNanos = deadlineNanos;
    }

    @Override
    public final void run() {
        DiagnosticsBuilder pingResult = new DiagnosticsBuilder((byte) 4);
        CallTransport transport = this.transport;
        // Diagnostics are gathered before the message is built, and the builder's text is appended
        // last, just before cancelling.
        transport.stream.appendDiagnostics(pingResult);
        long deadlineNanos = this.deadlineNanos;
        // The sign is handled separately from the magnitude. For example, -1500000000 ns gives
        // seconds 1 and nanos 500000000, and the text reads "-1.500000000s. ".
        long seconds = Math.abs(deadlineNanos) / 1000000000L;
        long nanos = Math.abs(deadlineNanos) % 1000000000L;
        StringBuilder buf = new StringBuilder();
        buf.append("deadline exceeded after ");
        if (deadlineNanos < 0) {
            buf.append('-');
        }
        buf.append(seconds);
        buf.append(String.format(Locale.US, ".%09d", nanos));
        buf.append("s. ");
        Long delay = (Long) transport.callOptions.getOption(ComposeHelpers.NAME_RESOLUTION_DELAY);
        // When the option is absent, the message reports 0.000000000 seconds instead of failing on
        // unboxing a null Long.
        double queueDelay = delay == null ? 0.0D : delay / CallTransport.DELAY_SCALE;
        buf.append(String.format(Locale.US, "Name resolution delay %.9f seconds. ", queueDelay));
        buf.append(pingResult);
        transport.stream.cancel(Event.STOP.withDescription(buf.toString()));
    }
}
