/*
 * Interface whose logMessage, logException and logObject defaults do nothing until an
 * implementation overrides them. The static $default helpers take a bit mask marking which
 * arguments the caller left out. For each set bit they substitute a fixed default, then forward to
 * logMessage or logException. findLogCaller builds a short description of call-stack frames from
 * the current thread's stack trace.
 */
package unnamed;

import de.dradefen.apps.utils.logging.LogLevel;

import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Locale;

import kotlin.collections.EmptyList;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

// Logger interface.
public interface AppLogging {

    /**
     * Mask bits select defaults: 2 sets the level to DEBUG, 4 clears withCaller, 8 drops the tag,
     * 16 clears force, and report is true only while bit 32 is clear. For example, mask 10 (bits 2
     * and 8) logs at DEBUG with no tag, keeping the given withCaller and force and reporting.
     */
    static void log$default(AppLogging logger, String message, LogLevel level, boolean withCaller, String tag, boolean force, int mask) {
        if ((mask & 2) != 0) {
            level = LogLevel.DEBUG;
        }

        logger.logMessage(message, level, (mask & 4) != 0 ? false : withCaller, (mask & 8) != 0 ? null : tag, (mask & 16) != 0 ? false : force, (mask & 32) == 0);
    }

    // Walks the stack from its outermost frame and describes the first frame whose class or
    // method name contains "log", together with the frames that follow it.
    static String findLogCaller() {
        // getStackTrace puts the innermost call at index 0, so starting at the last index and
        // stepping down scans from the outermost frame inward.
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        int index = stackTrace.length - 1;
        if (index >= 0) {
            while (true) {
                int nextIndex = index - 1;
                String[] names = new String[2];
                StackTraceElement element = stackTrace[index];
                names[0] = element.getClassName();
                names[1] = element.getMethodName();
                List nameList = CollectionsKt.listOf(names);
                if (nameList == null || !nameList.isEmpty()) {
                    for (String name : (List<String>) nameList) {
                        // Locale.ROOT keeps the lowercase match from depending on the device
                        // language, and the class name is tested before the method name.
                        String lowerName = name.toLowerCase(Locale.ROOT);
                        if (StringsKt.contains(lowerName, "log", false)) {
                            // The position is looked up again by element equality rather than
                            // taken from the loop index.
                            int callerIndex = ArraysKt.indexOf(stackTrace, element);
                            // IntRange is inclusive at both ends, so the range spans four frames;
                            // for example, callerIndex 5 covers frames 5 through 8.
                            IntRange range = new IntRange(callerIndex, callerIndex + 3);
                            List frames;
                            if (range.isEmpty()) {
                                frames = EmptyList.INSTANCE;
                            } else {
                                frames = Arrays.asList(Arrays.copyOfRange(stackTrace, callerIndex, range.getLast() + 1));
                            }
                            // Frames are joined with " <- " and no prefix or suffix; a limit of -1
                            // means every frame in the slice is included.
                            return CollectionsKt.joinToString(frames, " <- ", "", "", -1, "...", null);
                        }
                    }
                }
                if (nextIndex < 0) {
                    break;
                }
                index = nextIndex;
            }
        }

        // Reached when the stack trace is empty or no class or method name contains "log".
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    /**
     * withCaller is true only when mask bit 2 is set. The message goes out at INFO without force
     * or report.
     */
    static void info$default(AppLogging logger, String message, String tag, int mask) {
        boolean withCaller = false;
        if ((mask & 2) != 0) {
            withCaller = true;
        }

        if ((mask & 4) != 0) {
            tag = null;
        }

        logger.logMessage(message, LogLevel.INFO, withCaller, tag, false, false);
    }

    /**
     * Bit 4 drops the tag and bit 16 turns reporting off; warnings always request the caller and
     * never force.
     */
    static void warning$default(AppLogging logger, String message, String tag, int mask) {
        if ((mask & 4) != 0) {
            tag = null;
        }

        boolean report = true;
        if ((mask & 16) != 0) {
            report = false;
        }

        logger.logMessage(message, LogLevel.WARNING, true, tag, false, report);
    }

    /**
     * Verbose messages always include the caller and never carry a tag, force or report.
     */
    static void verbose$default(AppLogging logger, String message) {
        logger.logMessage(message, LogLevel.VERBOSE, true, (String) null, false, false);
    }

    /**
     * Bit 2 turns the caller on and bit 4 drops the tag; the given values are used otherwise.
     */
    static void debug$default(AppLogging logger, String message, boolean withCaller, String tag, int mask) {
        if ((mask & 2) != 0) {
            withCaller = true;
        }

        if ((mask & 4) != 0) {
            tag = null;
        }

        logger.logMessage(message, LogLevel.DEBUG, withCaller, tag, false, false);
    }

    /**
     * Same defaults as warning$default, except that the caller is never requested.
     */
    static void error$default(AppLogging logger, String message, String tag, int mask) {
        if ((mask & 4) != 0) {
            tag = null;
        }

        boolean report = true;
        if ((mask & 16) != 0) {
            report = false;
        }

        logger.logMessage(message, LogLevel.ERROR, false, tag, false, report);
    }

    /**
     * Bits 2, 4, 8 and 16 reset message, tag, withCaller and force to null or false. Bit 32 resets
     * report to true, so thrown exceptions are reported by default.
     */
    static void logThrowable$default(AppLogging logger, Throwable throwable, String message, String tag, boolean withCaller, boolean force, boolean report, int mask) {
        if ((mask & 2) != 0) {
            message = null;
        }

        if ((mask & 4) != 0) {
            tag = null;
        }

        if ((mask & 8) != 0) {
            withCaller = false;
        }

        if ((mask & 16) != 0) {
            force = false;
        }

        if ((mask & 32) != 0) {
            report = true;
        }

        logger.logException(throwable, message, tag, withCaller, force, report);
    }

    default void logException(Throwable throwable, String message, String tag, boolean withCaller, boolean force, boolean report) {
    }

    default void logMessage(String message, LogLevel level, boolean withCaller, String tag, boolean force, boolean report) {
    }

    default void logObject(Object instance, String label) {
    }
}
