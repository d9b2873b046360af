/*
 * Builds kotlinx UtcOffset values from java.time ZoneOffset, either from optional hour, minute and
 * second parts or by parsing a string with a given formatter. Three lazily created values come
 * from ObjectFactory with kinds 0, 1 and 2. Component errors yield null after Errors.handle, while
 * parse errors are rethrown as DateTimeFormatException.
 */
package unnamed;

import java.time.DateTimeException;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

import kotlinx.datetime.DateTimeFormatException;
import kotlinx.datetime.UtcOffset;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class UtcOffsets {
    public static final Lazy PARTS_PARSER = LazyKt.lazy(new ObjectFactory((byte) 0));
    public static final Lazy OFFSET_SERIALIZER = LazyKt.lazy(new ObjectFactory((byte) 1));
    public static final Lazy SECONDS_SERIALIZER = LazyKt.lazy(new ObjectFactory((byte) 2));

    /**
     * When hours are given, missing minutes and seconds count as 0. ZoneOffset requires matching
     * signs and at most 18 hours, so hours 5 with minutes -30 throws and the method returns null.
     */
    public static final UtcOffset fromComponents(Integer hours, Integer minutes, Integer seconds) {
        int secondsValue = 0;
        try {
            if (hours != null) {
                int hoursValue = hours.intValue();
                int minutesValue = minutes != null ? minutes.intValue() : 0;
                if (seconds != null) {
                    secondsValue = seconds.intValue();
                }
                ZoneOffset zoneOffsetOfHoursMinutesSeconds = Objects.requireNonNull(ZoneOffset.ofHoursMinutesSeconds(hoursValue, minutesValue, secondsValue));
                return new UtcOffset(zoneOffsetOfHoursMinutesSeconds);
            }
            if (minutes != null) {
                // minutes alone hold the whole offset
                int totalMinutes = minutes.intValue();
                // Java division truncates toward zero, so both parts share the sign: 90 gives 1
                // and 30, and -90 gives -1 and -30, which ZoneOffset accepts.
                int hoursPart = totalMinutes / 60;
                int minutesPart = totalMinutes % 60;
                if (seconds != null) {
                    secondsValue = seconds.intValue();
                }
                ZoneOffset zoneOffsetOfHoursMinutesSeconds2 = Objects.requireNonNull(ZoneOffset.ofHoursMinutesSeconds(hoursPart, minutesPart, secondsValue));
                return new UtcOffset(zoneOffsetOfHoursMinutesSeconds2);
            }
            if (seconds != null) {
                secondsValue = seconds.intValue();
            }
            // With no hours or minutes, the seconds are the whole offset. If all three are null,
            // the total is 0, the UTC offset.
            ZoneOffset zoneOffsetOfTotalSeconds = Objects.requireNonNull(ZoneOffset.ofTotalSeconds(secondsValue));
            return new UtcOffset(zoneOffsetOfTotalSeconds);
        } catch (DateTimeException e) {
            // Errors.handle receives the exception, and if it returns, the caller gets null.
            Errors.handle(e);
            return null;
        }
    }

    public static final UtcOffset parse(String str, DateTimeFormatter formatter) {
        try {
            // QueryImpl determines what the formatter's parse returns, and that result is cast to
            // ZoneOffset.
            ZoneOffset zoneOffset = (ZoneOffset) formatter.parse(str, new QueryImpl());
            return new UtcOffset(zoneOffset);
        } catch (DateTimeException e) {
            // Parse failures surface as DateTimeFormatException, which wraps the original
            // exception.
            throw new DateTimeFormatException(e);
        }
    }
}
