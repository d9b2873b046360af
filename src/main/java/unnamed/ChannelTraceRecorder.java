/*
 * Records channel trace events and mirrors each one to a java.util.logging logger, with the owning
 * session as a prefix. The constructor feeds a "<name> created" CT_INFO event through addEvent
 * like any other event. addEvent maps the event's severity to a log level. It appends the event to
 * the shared collection under the lock when a collection is present, then logs outside the lock
 * through logWithOwner.
 */
package unnamed;

import io.grpc.InternalChannelz$ChannelTrace$Event$Severity;

import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public final class ChannelTraceRecorder {
    /**
     * The logger is named after ChannelEventLogger, not this class, so records appear under that
     * name.
     */
    public static final Logger logger = Logger.getLogger(ChannelEventLogger.class.getName());
    /**
     * The constructor sets this to null, so the append in addEvent is skipped and events are only
     * logged.
     */
    public final Collection events;
    public final Object lock = new Object();
    public final Session owner;

    public ChannelTraceRecorder(Session session, long j, String str) {
        this.owner = session;
        this.events = null;
        // For a name of "subchannel-3", the description becomes "subchannel-3 created".
        String description = str.concat(" created");
        InternalChannelz$ChannelTrace$Event$Severity severity = InternalChannelz$ChannelTrace$Event$Severity.CT_INFO;
        Checks.checkNotNull(severity, "severity");
        addEvent(new TraceEvent(description, severity, j, null));
    }

    public static void logWithOwner(Session session, Level level, String str) {
        Logger logger2 = logger;
        // Checking the level first avoids building the message string when the level is disabled.
        if (logger2.isLoggable(level)) {
            LogRecord logRecord = new LogRecord(level, "[" + session + "] " + str);
            // Logger name, source class and method are set explicitly so the handler does not
            // infer them from the call stack.
            logRecord.setLoggerName(logger2.getName());
            logRecord.setSourceClassName(logger2.getName());
            logRecord.setSourceMethodName("log");
            logger2.log(logRecord);
        }
    }

    public final void addEvent(TraceEvent traceEvent) {
        Level level;
        // CT_ERROR maps to FINE, CT_WARNING to FINER, and every other severity, including CT_INFO,
        // to FINEST.
        switch (traceEvent.severity) {
            case CT_ERROR:
                level = Level.FINE;
                break;
            case CT_WARNING:
                level = Level.FINER;
                break;
            default:
                level = Level.FINEST;
                break;
        }
        synchronized (this.lock) {
            Collection collection = this.events;
            // A null collection means the event is not kept, but it is still logged below.
            if (collection != null) {
                collection.add(traceEvent);
            }
        }
        // Logging runs after the lock is released, so handlers never run while the lock is held.
        logWithOwner(this.owner, level, traceEvent.description);
    }
}
