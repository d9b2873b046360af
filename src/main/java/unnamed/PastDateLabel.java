/*
 * Date section for past dates, formatted as month and year with the shared DateFormatting pattern,
 * and exposed as a singleton INSTANCE.
 */
package unnamed;

import java.util.Date;
import java.util.Locale;

public final class PastDateLabel extends DateSection {
    public static final PastDateLabel INSTANCE = new PastDateLabel((byte) 4);

    public PastDateLabel(byte b) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PastDateLabel;
    }

    @Override
    public final String formatDate(Date date) {
        Locale locale = DateFormatting.GERMAN_LOCALE;
        return DateFormatting.MONTH_YEAR_FORMAT.format(date);
    }

    @Override
    public final String getSuffix() {
        return "";
    }

    @Override
    public final int hashCode() {
        // Every instance equals every other, so a fixed hash code keeps hashCode consistent with
        // equals.
        return -826964966;
    }

    @Override
    public final String toString() {
        return "Past";
    }
}
