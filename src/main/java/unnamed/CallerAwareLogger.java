/*
 * Implements AppLogging on top of Android's Log, tagging each line with either the tag passed in
 * or one built from the current stack trace. callerTag finds the outermost frame whose class name
 * starts with loggerPackage and names the frame just outside it. logException and logMessage both
 * check suppress before doing anything else, so a suppressed call writes nothing. extraFlag is not
 * read by either method.
 */
package unnamed;

import android.util.Log;

import java.util.List;

import de.dradefen.apps.utils.logging.LogLevel;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class CallerAwareLogger implements AppLogging {

    /**
     * Fallback tag, the text "CallerAwareLogger", used when no caller frame can be found.
     */
    public final String simpleClassName;
    public final String loggerPackage;

    public CallerAwareLogger() {
        // Frame class names are matched against this prefix, which is AppLogging's qualified name or
        // the fallback string when that name is null.
        String qualifiedName = Reflection.getOrCreateKotlinClass(AppLogging.class).getQualifiedName();
        this.simpleClassName = CallerAwareLogger.class.getSimpleName();
        this.loggerPackage = qualifiedName == null ? "de.dradefen.apps.utils.logging" : qualifiedName;
    }

    // Tag derived from the first stack frame after the last frame inside the logger package.
    public final String callerTag() {
        // The Throwable only captures the current stack: index 0 is this method, and higher
        // indices are outer callers.
        StackTraceElement[] stackTrace = new Throwable("").getStackTrace();
        String packageName = this.loggerPackage;

        int loggerFrame = -1;
        // The scan runs from the outermost frame inward, so the first match is the outermost frame
        // inside the logging package.
        for (int frame = stackTrace.length - 1; frame >= 0; frame--) {
            String className = stackTrace[frame].getClassName();
            className.getClass();

            if (StringsKt.startsWith(className, packageName, false)) {
                loggerFrame = frame;
                break;
            }
        }
        // No match, or a match at the last frame with no outer caller, falls through to
        // simpleClassName.
        if (loggerFrame != -1 && loggerFrame != stackTrace.length - 1) {
            int callerFrame = loggerFrame + 1;
            StackTraceElement stackTraceElement = stackTrace[callerFrame];
            String className2 = stackTraceElement != null ? stackTraceElement.getClassName() : null;
            if (className2 != null) {
                String className = stackTrace[callerFrame].getClassName();
                className.getClass();

                // Example: "a.b.Player$play$1" splits on dots to "Player$play$1", then on "$" to
                // "Player", and gives "Player.kt". Names longer than 23 characters keep only their
                // first 23.
                List dotParts = StringsKt.split(className, new String[]{"."}, false, 0);
                String simpleName = (String) kotlin.collections.CollectionsKt.last(dotParts);
                List dollarParts = StringsKt.split(simpleName, new String[]{"$"}, false, 0);
                String outerName = (String) kotlin.collections.CollectionsKt.first(dollarParts);

                return StringsKt.take(outerName.concat(".kt"), 23);
            }
        }
        return this.simpleClassName;
    }

    @Override
    public final void logException(Throwable throwable, String message, String tag, boolean logCaller, boolean suppress, boolean extraFlag) {
        throwable.getClass();
        if (!suppress) {
            String prefix = message;
            // A null or blank message is replaced by the default prefix. The throwable's message
            // is appended with no separator, so "timeout" gives "Exception occurred: timeout". A
            // null message appends "null".
            if (prefix == null || StringsKt.isBlank(prefix)) {
                prefix = "Exception occurred: ";
            }
            String callerTag = tag;
            if (callerTag == null) {
                callerTag = this.callerTag();
            }
            // With logCaller set, an extra error-level line holding findLogCaller() plus ":" comes
            // before the exception line.
            if (logCaller) {
                Log.e(callerTag, AppLogging.findLogCaller().concat(":"));
            }
            StringBuilder sb = new StringBuilder(prefix);
            sb.append(throwable.getMessage());
            Log.e(callerTag, sb.toString(), throwable);
        }
    }

    @Override
    public final void logMessage(String message, LogLevel logLevel, boolean suppress, String tag, boolean logCaller, boolean extraFlag) {
        message.getClass();
        logLevel.getClass();

        if (!suppress) {
            String callerTag = tag;
            if (tag == null) {
                callerTag = this.callerTag();
            }
            if (logCaller) {
                // The caller line is always written at verbose level, whatever logLevel is.
                Log.v(callerTag, AppLogging.findLogCaller().concat(":"));
            }
            // Each of the five LogLevel values maps to the Log method of the same level. Any other
            // value reaches Unreachable.noBranchMatched.
            switch (logLevel) {
                case VERBOSE:
                    Log.v(callerTag, message);
                    break;
                case DEBUG:
                    Log.d(callerTag, message);
                    break;
                case INFO:
                    Log.i(callerTag, message);
                    break;
                case WARNING:
                    Log.w(callerTag, message);
                    break;
                case ERROR:
                    Log.e(callerTag, message);
                    break;
                default:
                    Unreachable.noBranchMatched();
                    break;
            }
        }
    }
}
