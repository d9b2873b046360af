/*
 * Converts between kotlinx.datetime UtcOffset values and offset fields. fromValue splits an offset
 * into a sign plus hours, minutes and seconds, and toFields builds the UtcOffset back from such
 * fields.
 */
package unnamed;

import kotlinx.datetime.UtcOffset;

public final class UtcOffsetFormat extends Config {
    public final OffsetFormatStructure offsetFormat;

    public UtcOffsetFormat(OffsetFormatStructure offsetFormat) {
        this.offsetFormat = offsetFormat;
    }

    @Override
    public final OffsetFormatStructure getDescriptor() {
        return this.offsetFormat;
    }

    @Override
    public final Holder getPattern() {
        return UtcOffsetDefaults.EMPTY_FIELDS;
    }

    @Override
    public final Holder fromValue(Object obj) {
        UtcOffset utcOffset = (UtcOffset) obj;
        OffsetFields fields = new OffsetFields(null, null, null, null);
        fields.negative = utcOffset.getTotalSeconds() < 0;
        // Works on the magnitude so every part is non-negative. For example, -19800 seconds gives
        // negative true, 5 hours, 30 minutes and 0 seconds.
        int totalSeconds = Math.abs(utcOffset.getTotalSeconds());
        fields.hours = totalSeconds / 3600;
        fields.minutes = (totalSeconds / 60) % 60;
        fields.seconds = totalSeconds % 60;
        return fields;
    }

    @Override
    public final Object toFields(Holder holder) {
        OffsetFields fields = (OffsetFields) holder;
        // getClass throws a NullPointerException for a null holder before any conversion starts.
        fields.getClass();
        return fields.toUtcOffset();
    }
}
