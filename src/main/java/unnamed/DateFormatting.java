/*
 * Date helpers fixed to the German locale and the Berlin time zone. They parse and write ISO 8601
 * text, provide shared formatters, and sort a date into a relative section: today, yesterday, this
 * week, last week, earlier or future. A parse failure is logged and turned into null instead of
 * being thrown.
 */
package unnamed;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import com.fasterxml.jackson.databind.util.ISO8601Utils;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class DateFormatting {

    public static final Locale GERMAN_LOCALE = Locale.GERMAN;

    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm", GERMAN_LOCALE);

    public static final SimpleDateFormat SHORT_DATE_FORMAT = new SimpleDateFormat("dd.MM.yy", GERMAN_LOCALE);

    public static final SimpleDateFormat MONTH_YEAR_FORMAT = new SimpleDateFormat("MMMM yyyy", GERMAN_LOCALE);

    public static final IntRange EARLY_WEEK_RANGE = new IntRange(3, 9);

    public static final IntRange LATER_WEEK_RANGE = new IntRange(10, 17);

    public static final TimeZone BERLIN_TIME_ZONE = TimeZone.getTimeZone("Europe/Berlin");

    public static Date parseIso8601(String value) {
        // Null, blank text, or the word null in any letter case all return null without logging
        // anything.
        if (value == null || StringsKt.isBlank(value) || value.equalsIgnoreCase("null")) {
            return null;
        }

        try {
            // The parse position starts at 0, so parsing begins at the first character.
            return ISO8601Utils.parse(value, new ParsePosition(0));
        } catch (ParseException exception) {
            LogChannel logger = AppLoggers.DEFAULT;
            logger.logObject(value, "DateConverter_GetDateFromString");
            LoggerFunctionsKt.logThrowable(logger, exception, "Date is not a format from ISO8601", null, false, false, true);
            return null;
        }
    }

    /** The ISO 8601 text (UTC, with milliseconds) of epoch milliseconds. */
    public static String formatIso8601(long millis) {
        return ISO8601Utils.format(new Date(millis), true);
    }

    /**
     * Compares the date with the current time in Berlin. Day-level matches are checked before
     * week-level ones, so a date from today or yesterday is never labelled this week.
     */
    public static DateSection toDateSection(Date date) {
        Date now = new Date();

        // An epoch-zero timestamp counts as having no date, not as 1 January 1970.
        if (date.getTime() == 0L) {
            return NoDateLabel.INSTANCE;
        }

        Calendar inputCalendar = Calendar.getInstance(BERLIN_TIME_ZONE, GERMAN_LOCALE);
        inputCalendar.setTime(date);
        // First day 2 is Monday, so the week-of-year checks use weeks that run Monday to Sunday.
        inputCalendar.setFirstDayOfWeek(2);

        Calendar currentCalendar = Calendar.getInstance(BERLIN_TIME_ZONE, GERMAN_LOCALE);
        currentCalendar.setTime(now);
        currentCalendar.setFirstDayOfWeek(2);

        // 1 = YEAR, 6 = DAY_OF_YEAR, 3 = WEEK_OF_YEAR
        if (currentCalendar.get(1) == inputCalendar.get(1) && currentCalendar.get(6) == inputCalendar.get(6)) {
            return TodayLabel.INSTANCE;
        }
        // Day-of-year plus one only matches inside one year. For example, 31 December seen on 1
        // January falls through to the week checks.
        if (currentCalendar.get(1) == inputCalendar.get(1) && currentCalendar.get(6) == inputCalendar.get(6) + 1) {
            return YesterdayLabel.INSTANCE;
        }
        // The week checks also require the same week year (a late December day can be in week 1
        // of the next), so the same week number in a different year is not this week or last week.
        if (currentCalendar.getWeekYear() == inputCalendar.getWeekYear() && currentCalendar.get(3) == inputCalendar.get(3)) {
            return ThisWeekLabel.INSTANCE;
        }
        if (currentCalendar.getWeekYear() == inputCalendar.getWeekYear() && currentCalendar.get(3) == inputCalendar.get(3) + 1) {
            return WeekAgoLabel.INSTANCE;
        }
        // A date after now gets the future section and any other remaining date gets the earlier
        // section; for example, a date three weeks ago returns the past label.
        return currentCalendar.compareTo(inputCalendar) < 0 ? FutureSentinel.INSTANCE : PastDateLabel.INSTANCE;
    }
}
