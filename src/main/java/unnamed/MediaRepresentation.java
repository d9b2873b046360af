/*
 * Base for a media representation. It checks that the segment list is not empty and freezes it,
 * keeps an unmodifiable view of the initial segments, asks the SegmentSpec to resolve an index URI
 * for this object, and derives a microsecond value from the spec's time offset.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class MediaRepresentation {
    public final androidx.media3.common.Format format;
    public final ImmutableList segments;
    public final RangedUri segmentIndex;
    public final long durationUs;
    public final List initialSegments;

    public MediaRepresentation(androidx.media3.common.Format format, List list, SegmentSpec segmentSpec, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3) {
        // An empty list fails this check before any field is set.
        AppUtils.ensureTrue(!list.isEmpty());
        this.format = format;
        this.segments = ImmutableList.copyOf(list);
        // This is a view, not a copy: later changes to the passed list show through it.
        this.initialSegments = Collections.unmodifiableList(arrayList);
        // Runs before durationUs is assigned, so resolveUri still sees durationUs as 0.
        this.segmentIndex = segmentSpec.resolveUri(this);
        long timeOffset = segmentSpec.timeOffset;
        long timescale = segmentSpec.timescale;
        String identifier = TimeSearchKt.IDENTIFIER;
        // Converts timeOffset from timescale units to microseconds, rounding down; an offset of 3
        // at timescale 2 gives 1500000.
        this.durationUs = TimeSearchKt.scaleLargeValue(timeOffset, 1000000L, timescale, RoundingMode.DOWN);
    }

    public String getBaseUrl() {
        return null;
    }

    public abstract FormatDescriptor getFormatInfo();

    public RangedUri getSegmentIndex() {
        return null;
    }
}
