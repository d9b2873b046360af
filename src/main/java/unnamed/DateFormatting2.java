package unnamed;

import java.util.Arrays;
import java.util.Locale;

import kotlin.time.DurationUnit;
import kotlin.time.Instant;

import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.Month;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class DateFormatting2 {
   /**
    * Names must start with Monday and hold all seven days.
    */
   public static final kotlinx.datetime.format.DayOfWeekNames shortWeekdays = new kotlinx.datetime.format.DayOfWeekNames(
         CollectionsKt.listOf(new String[]{"Mo", "Di", "Mi", "Do", "Fr", "Sa", "So"}));
   public static final kotlinx.datetime.format.DayOfWeekNames longWeekdays = new kotlinx.datetime.format.DayOfWeekNames(
         CollectionsKt.listOf(new String[]{"Montag", "Dienstag", "Mittwoch", "Donnerstag", "Freitag", "Samstag",
               "Sonntag"}));
   /**
    * Twelve names starting with January.
    */
   public static final kotlinx.datetime.format.MonthNames monthNames = new kotlinx.datetime.format.MonthNames(
         CollectionsKt.listOf(new String[]{"Januar", "Februar", "M\u00e4rz", "April", "Mai", "Juni", "Juli", "August",
               "September", "Oktober", "November", "Dezember"}));

   /**
    * Compares calendar dates in the system time zone, not elapsed hours. Other dates print as
    * day.month.year, e.g. 3 March 2024 gives "03.03.2024".
    */
   public static final String formatRelativeDate(Instant instant) {
      Instant now = PlatformSpecificProvider.PLATFORM_IMPL.now();
      LocalDate today = DateTimeConverter.toLocalDateTime(now, TimeZones.systemDefault()).getDate();
      LocalDateTime time = DateTimeConverter.toLocalDateTime(instant, TimeZones.systemDefault());
      LocalDate date = time.getDate();
      if (Intrinsics.areEqual(date, today)) {
         return "Heute";
      }
      DateUnit day = DateUnits.DAY;
      if (Intrinsics.areEqual(date, DateMath.addUnits(today, -1L, day))) {
         return "Gestern";
      }
      if (Intrinsics.areEqual(date, DateMath.addUnits(today, 1L, day))) {
         return "Morgen";
      }
      Object[] args = new Object[3];
      args[0] = time.getDay();
      Month month = time.getMonth();
      // ordinal is zero-based, so January becomes 1.
      args[1] = month.ordinal() + 1;
      args[2] = time.getYear();
      return String.format("%02d.%02d.%04d", Arrays.copyOf(args, 3));
   }

   /**
    * Gives null for a past instant or for more than seven whole days left. For example, 3.5 days
    * gives "Noch 3 Tage", and 36 hours or anything under a day gives "Noch 1 Tag".
    */
   public static String formatDaysRemaining(Instant instant) {
      Instant now = PlatformSpecificProvider.PLATFORM_IMPL.now();
      long remaining = instant.minus_UwyO8pc(now);
      DurationUnit unit = DurationUnit.DAYS;
      int days = (int) Duration2.toLong(remaining, unit);
      if (!Duration2.isNegative(remaining) && days <= 7) {
         return "Noch ".concat(Duration2.compareTo(remaining, ColumnComposable.toDuration(1, unit)) >= 0 && days != 1
               ? days + " Tage"
               : "1 Tag");
      }
      return null;
   }

   /**
    * Checks run from the shortest span to the longest, and the first match wins. Because the
    * four-hour check comes before the same-day check, something from two hours ago shows only the
    * clock time, without "Heute". A future instant has negative elapsed time and reads "Jetzt
    * gerade".
    */
   public static String formatRelativeTime(Instant instant) {
      Instant now = PlatformSpecificProvider.PLATFORM_IMPL.now();
      TimeZoneInfo zone = TimeZones.systemDefault();
      long elapsed = now.minus_UwyO8pc(instant);
      LocalDateTime time = DateTimeConverter.toLocalDateTime(instant, zone);
      LocalDate today = DateTimeConverter.toLocalDateTime(now, zone).getDate();
      DurationUnit minutes = DurationUnit.MINUTES;
      if (Duration2.compareTo(elapsed, ColumnComposable.toDuration(1, minutes)) < 0) {
         return "Jetzt gerade";
      }
      DurationUnit hours = DurationUnit.HOURS;
      if (Duration2.compareTo(elapsed, ColumnComposable.toDuration(1, hours)) < 0) {
         return DataClassHelpers.surround(Duration2.toLong(elapsed, minutes), "vor ", " Min.");
      }
      if (Duration2.compareTo(elapsed, ColumnComposable.toDuration(4, hours)) < 0) {
         DateTimeFormatBuilder builder = new DateTimeFormatBuilder(new FormatOptions((byte) 1));
         FormatParts.appendHour(builder);
         FormatChars.appendChar(builder, ':');
         FormatParts.appendMinute(builder);
         builder.appendLiteral(" Uhr");
         DateTimeFormat format = builder.build();
         StringBuilder output = new StringBuilder();
         FormatPrinter printer = format.formatter;
         FormatValues values = new FormatValues();
         values.dateFields.populateFrom(time.getDate());
         values.timeFields.populateFrom(time.getTime());
         printer.print(values, output, false);
         return output.toString();
      }
      if (Intrinsics.areEqual(today, time.getDate())) {
         DateTimeFormatBuilder builder = new DateTimeFormatBuilder(new FormatOptions((byte) 1));
         builder.appendLiteral("Heute, ");
         FormatParts.appendHour(builder);
         FormatChars.appendChar(builder, ':');
         FormatParts.appendMinute(builder);
         builder.appendLiteral(" Uhr");
         DateTimeFormat format = builder.build();
         StringBuilder output = new StringBuilder();
         FormatPrinter printer = format.formatter;
         FormatValues values = new FormatValues();
         values.dateFields.populateFrom(time.getDate());
         values.timeFields.populateFrom(time.getTime());
         printer.print(values, output, false);
         return output.toString();
      }
      DateUnit day = DateUnits.DAY;
      if (DateMath.addUnits(today, -1L, day).equals(time.getDate())) {
         DateTimeFormatBuilder builder = new DateTimeFormatBuilder(new FormatOptions((byte) 1));
         builder.appendLiteral("Gestern, ");
         FormatParts.appendHour(builder);
         FormatChars.appendChar(builder, ':');
         FormatParts.appendMinute(builder);
         builder.appendLiteral(" Uhr");
         DateTimeFormat format = builder.build();
         StringBuilder output = new StringBuilder();
         FormatPrinter printer = format.formatter;
         FormatValues values = new FormatValues();
         values.dateFields.populateFrom(time.getDate());
         values.timeFields.populateFrom(time.getTime());
         printer.print(values, output, false);
         return output.toString();
      }
      // Reached only for dates before yesterday, e.g. "Mo, 14:05 Uhr".
      if (Duration2.compareTo(elapsed, ColumnComposable.toDuration(7, DurationUnit.DAYS)) < 0) {
         DateTimeFormatBuilder builder = new DateTimeFormatBuilder(new FormatOptions((byte) 1));
         builder.appendDayOfWeek(DateFormatting2.shortWeekdays);
         builder.appendLiteral(", ");
         FormatParts.appendHour(builder);
         FormatChars.appendChar(builder, ':');
         FormatParts.appendMinute(builder);
         builder.appendLiteral(" Uhr");
         DateTimeFormat format = builder.build();
         StringBuilder output = new StringBuilder();
         FormatPrinter printer = format.formatter;
         FormatValues values = new FormatValues();
         values.dateFields.populateFrom(time.getDate());
         values.timeFields.populateFrom(time.getTime());
         printer.print(values, output, false);
         return output.toString();
      }
      // Older than seven days: the day, then two dot-separated parts.
      DateTimeFormatBuilder builder = new DateTimeFormatBuilder(new FormatOptions((byte) 1));
      DayParts.appendDay(builder);
      builder.appendLiteral(".");
      PaddingApplier.applyZeroMvPadding(builder);
      builder.appendLiteral(".");
      PaddingApplier.applyZeroIecPadding(builder);
      return DateTimeFormats.format(time, new LocalDateTimeFormat(builder.build()));
   }

   /**
    * 24-hour clock in the system zone, e.g. 9:05 gives "09:05".
    */
   public static final String formatClockTime(Instant instant) {
      Object[] args = new Object[2];
      LocalDateTime time = DateTimeConverter.toLocalDateTime(instant, TimeZones.systemDefault());
      Locale locale = Locale.GERMAN;
      args[0] = time.getHour();
      args[1] = time.getMinute();
      return String.format(locale, "%02d:%02d", Arrays.copyOf(args, 2));
   }
}
