/*
 * Seeks within per-track keyframe arrays kept in two SparseArrays, one of times and one of values,
 * both keyed by track index. The map always reports itself seekable and returns a fixed duration.
 * A seek snaps to a keyframe chosen by binary search. Before the first keyframe, or with no
 * keyframes, it returns time 0 with fallbackValue. The same point is used as both ends of the
 * returned range.
 */
package unnamed;

import android.util.SparseArray;

public final class SeekMap implements SeekMap2 {
    public final SparseArray keyframeTimes;
    public final SparseArray keyframeValues;
    public final long durationUs;
    public final long fallbackValue;
    public final int trackIndex;

    public SeekMap(SparseArray keyframeTimes, SparseArray keyframeValues, long durationUs, long fallbackValue, int trackIndex) {
        this.keyframeTimes = keyframeTimes;
        this.keyframeValues = keyframeValues;
        this.durationUs = durationUs;
        this.fallbackValue = fallbackValue;
        this.trackIndex = trackIndex;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SampleRange getSeekPoints(long j) {
        SparseArray sparseArray = this.keyframeTimes;
        int i = this.trackIndex;
        long[] times = (long[]) sparseArray.get(i);
        SparseArray sparseArray2 = this.keyframeValues;
        long[] values = (long[]) sparseArray2.get(i);
        // If the track has no arrays, the first entry of each SparseArray is used, so both must
        // then hold at least one entry.
        if (times == null || values == null) {
            times = (long[]) sparseArray.get(i);
            values = (long[]) sparseArray2.get(i);
            if (times == null || values == null) {
                times = (long[]) sparseArray.valueAt(0);
                values = (long[]) sparseArray2.valueAt(0);
            }
        }
        // With times {1000, 5000}, a request for 500 falls before the first keyframe and yields
        // (0, fallbackValue).
        if (times.length != 0 && j >= times[0]) {
            int binarySearch = TimeSearchKt.binarySearch(times, j, true);
            // One index reads both arrays, so times and values must be the same length and
            // aligned.
            TimePosition position = new TimePosition(times[binarySearch], values[binarySearch]);
            return new SampleRange(position, position);
        }
        TimePosition position = new TimePosition(0L, this.fallbackValue);
        return new SampleRange(position, position);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
