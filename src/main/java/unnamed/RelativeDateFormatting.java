/*
 * Turns instants into German relative labels in the system default time zone, reading the system
 * clock on every call. Calendar checks compare local dates, while span checks subtract epoch
 * milliseconds. Clock-time and numeric-date output come from two private format builders.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.time.Instant;

import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.LocalDateJvmKt;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;
import kotlinx.datetime.DateTimeUnit;
import kotlinx.datetime.format.Padding;
import kotlin.Unit;
import kotlin.time.Clock;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class RelativeDateFormatting {
   public static final kotlinx.datetime.format.DayOfWeekNames shortWeekdays = new kotlinx.datetime.format.DayOfWeekNames(
         CollectionsKt.listOf(new String[]{"Mo", "Di", "Mi", "Do", "Fr", "Sa", "So"}));
   public static final kotlinx.datetime.format.DayOfWeekNames longWeekdays = new kotlinx.datetime.format.DayOfWeekNames(
         CollectionsKt.listOf(new String[]{"Montag", "Dienstag", "Mittwoch", "Donnerstag", "Freitag", "Samstag",
               "Sonntag"}));
   public static final kotlinx.datetime.format.MonthNames monthNames = new kotlinx.datetime.format.MonthNames(
         CollectionsKt.listOf(new String[]{"Januar", "Februar", "M\u00e4rz", "April", "Mai", "Juni", "Juli", "August",
               "September", "Oktober", "November", "Dezember"}));

   /**
    * Checks today, then yesterday, then tomorrow by local date. Otherwise it returns day and month
    * with two digits each and a four-digit year, so day 5 of month 3 starts "05.03.".
    */
   public static final String formatRelativeDate(Instant instant) {
      Instant now = Clock.System.INSTANCE.now();
      LocalDate today = TimeZoneKt.toLocalDateTime(now, TimeZone.Companion.currentSystemDefault()).getDate();
      LocalDateTime time = TimeZoneKt.toLocalDateTime(instant, TimeZone.Companion.currentSystemDefault());
      LocalDate date = time.getDate();
      if (Intrinsics.areEqual(date, today)) {
         return "Heute";
      }
      DateTimeUnit.DayBased day = DateTimeUnit.Companion.getDAY();
      if (Intrinsics.areEqual(date, LocalDateJvmKt.plus(today, -1L, day))) {
         return "Gestern";
      }
      if (Intrinsics.areEqual(date, LocalDateJvmKt.plus(today, 1L, day))) {
         return "Morgen";
      }
      Object[] args = new Object[3];
      args[0] = time.getDay();
      args[1] = time.getMonthNumber();
      args[2] = time.getYear();
      // Uses the default locale of String.format, unlike formatClockTime, which pins the German
      // locale.
      return String.format("%02d.%02d.%04d", Arrays.copyOf(args, 3));
   }

   /**
    * Returns a countdown only for instants not yet past and no more than 7 whole days ahead;
    * otherwise it returns null.
    */
   public static String formatDaysRemaining(Instant instant) {
      Instant now = Clock.System.INSTANCE.now();
      long remaining = instant.toEpochMilliseconds() - now.toEpochMilliseconds();
      // toDays truncates, so 7 days 23 hours still gives 7 and is shown, while 8 days gives null.
      int days = (int) TimeUnit.MILLISECONDS.toDays(remaining);
      if (remaining >= 0 && days <= 7) {
         // Anything under a full day, or exactly one whole day, reads "Noch 1 Tag". For example,
         // 3.5 days truncates to "Noch 3 Tage".
         return "Noch ".concat(remaining >= TimeUnit.DAYS.toMillis(1) && days != 1
               ? days + " Tage"
               : "1 Tag");
      }
      return null;
   }

   /**
    * Takes the first matching rule by elapsed time: under a minute, under an hour as minutes,
    * under four hours as plain clock time, then today, yesterday, within a week with a weekday,
    * and otherwise the numeric date. A future instant has negative elapsed time, so it reads
    * "Jetzt gerade".
    */
   public static String formatRelativeTime(Instant instant) {
      Instant now = Clock.System.INSTANCE.now();
      TimeZone zone = TimeZone.Companion.currentSystemDefault();
      long elapsed = now.toEpochMilliseconds() - instant.toEpochMilliseconds();
      LocalDateTime time = TimeZoneKt.toLocalDateTime(instant, zone);
      LocalDate today = TimeZoneKt.toLocalDateTime(now, zone).getDate();
      if (elapsed < TimeUnit.MINUTES.toMillis(1)) {
         return "Jetzt gerade";
      }
      if (elapsed < TimeUnit.HOURS.toMillis(1)) {
         // Minutes truncate, so 125 seconds elapsed gives "vor 2 Min.".
         return "vor " + TimeUnit.MILLISECONDS.toMinutes(elapsed) + " Min.";
      }
      if (elapsed < TimeUnit.HOURS.toMillis(4)) {
         return clockTime(time, "", false);
      }
      if (Intrinsics.areEqual(today, time.getDate())) {
         return clockTime(time, "Heute, ", false);
      }
      if (LocalDateJvmKt.plus(today, -1L, DateTimeUnit.Companion.getDAY()).equals(time.getDate())) {
         return clockTime(time, "Gestern, ", false);
      }
      if (elapsed < TimeUnit.DAYS.toMillis(7)) {
         return clockTime(time, "", true);
      }
      return numericDate(time);
   }

   /**
    * On the same local day, the clock time gets "Seit" when it is not after now and "Ab" when it
    * is later. Otherwise it uses the weekday form within six days in either direction, and the
    * numeric date beyond that.
    */
   public static String formatRelativeDateTime(Instant timestamp) {
      Instant now = Clock.System.INSTANCE.now();
      TimeZone timeZone = TimeZone.Companion.currentSystemDefault();
      // getClass only serves to throw on a null argument.
      timestamp.getClass();
      now.getClass();
      LocalDateTime nowDate = TimeZoneKt.toLocalDateTime(now, timeZone);
      LocalDateTime timestampLocalDate = TimeZoneKt.toLocalDateTime(timestamp, timeZone);
      if (nowDate.getDate().equals(timestampLocalDate.getDate())) {
         String prefix = nowDate.getTime().compareTo(timestampLocalDate.getTime()) >= 0 ? "Seit " : "Ab ";
         return clockTime(timestampLocalDate, prefix, false);
      }

      LocalDate today = nowDate.getDate();
      LocalDate targetDate = timestampLocalDate.getDate();
      today.getClass();
      targetDate.getClass();
      // The day count runs from today to the target date. The weekday label is
      // used while its absolute value is below 7.
      if (Math.abs(LocalDateJvmKt.daysUntil(today, targetDate)) < 7) {
         return clockTime(timestampLocalDate, "", true);
      }

      return numericDate(timestampLocalDate);
   }

   /**
    * Gives plain "HH:mm" with no suffix, so 9:05 becomes "09:05".
    */
   public static final String formatClockTime(Instant instant) {
      Object[] args = new Object[2];
      LocalDateTime time = TimeZoneKt.toLocalDateTime(instant, TimeZone.Companion.currentSystemDefault());
      Locale locale = Locale.GERMAN;
      args[0] = time.getHour();
      args[1] = time.getMinute();
      return String.format(locale, "%02d:%02d", Arrays.copyOf(args, 2));
   }

   /** The time of day as "HH:mm Uhr", after [prefix] and, where [withWeekday], the short weekday and ", ". */
   private static String clockTime(LocalDateTime time, String prefix, boolean withWeekday) {
      // Builds a new format on every call. With the prefix "Seit " and a weekday, the result reads
      // like "Seit Mi, 14:05 Uhr".
      return LocalDateTime.Companion.Format(builder -> {
         builder.chars(prefix);
         if (withWeekday) {
            builder.dayOfWeek(shortWeekdays);
            builder.chars(", ");
         }
         builder.hour(Padding.ZERO);
         builder.chars(":");
         builder.minute(Padding.ZERO);
         builder.chars(" Uhr");
         return Unit.INSTANCE;
      }).format(time);
   }

   /** The date as "dd.MM.yyyy". */
   private static String numericDate(LocalDateTime time) {
      return LocalDateTime.Companion.Format(builder -> {
         builder.day(Padding.ZERO);
         builder.chars(".");
         builder.monthNumber(Padding.ZERO);
         builder.chars(".");
         builder.year(Padding.ZERO);
         return Unit.INSTANCE;
      }).format(time);
   }
}
