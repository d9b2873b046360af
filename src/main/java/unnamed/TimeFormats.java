/*
 * Builds two kotlinx-datetime formats once, when the class loads: timeFormat is hour, colon,
 * minute, and dateTimeFormat is day, month and year separated by dots, then a comma and space,
 * then the same hour and minute.
 */
package unnamed;

import kotlinx.datetime.LocalDateTime;

public abstract class TimeFormats {
   public static final FormatWrapper dateTimeFormat;
   public static final FormatWrapper timeFormat;

   static {
      LocalDateTime.Companion.getClass();
      // Each format gets a fresh builder made with the same FormatContents argument.
      FormatBuilder builder = new FormatBuilder(new FormatContents((byte)1));
      TimeFormatParts.hour(builder);
      TextHelpers.appendChar(builder, ':');
      TimeFormatParts.minute(builder);
      timeFormat = new FormatWrapper(builder.build());
      builder = new FormatBuilder(new FormatContents((byte)1));
      DayFormatParts.dayOfMonth(builder);
      TextHelpers.appendChar(builder, '.');
      // Month and year go through PaddingApplier, while day, hour and minute use the plain part
      // helpers.
      PaddingApplier.applyMonthPadding(builder);
      TextHelpers.appendChar(builder, '.');
      PaddingApplier.applyYearPadding(builder);
      builder.appendLiteral(", ");
      TimeFormatParts.hour(builder);
      TextHelpers.appendChar(builder, ':');
      TimeFormatParts.minute(builder);
      dateTimeFormat = new FormatWrapper(builder.build());
   }
}
