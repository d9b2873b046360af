/*
 * Holds per-sample tables for a media track and finds sample indices by time. When sorted is true,
 * sample times are already in order and are searched with a shared helper. Otherwise sortedIndices
 * lists the sample indices in time order and is binary-searched here. The constructor requires
 * sizes, timeUs and flags to be as long as sampleTimes, and sets bit 0x20000000 in the last
 * sample's flags.
 */
package unnamed;

public final class SeekIndex {
    public final MediaTrack format;
    public final int[] flags;
    public final long durationUs;
    public final boolean sorted;
    public final int[] sizes;
    public final int count;
    public final long[] sampleTimes;
    public final int[] sortedIndices;
    public final long[] timeUs;
    public final int length;

    public SeekIndex(MediaTrack format, long[] timeUs, int[] sizes, int count, long[] sampleTimes, int[] flags, int[] sortedIndices, boolean sorted, long durationUs, int length) {
        AppUtils.ensureTrue(sizes.length == sampleTimes.length);
        AppUtils.ensureTrue(timeUs.length == sampleTimes.length);
        AppUtils.ensureTrue(flags.length == sampleTimes.length);
        this.format = format;
        this.timeUs = timeUs;
        this.sizes = sizes;
        this.count = count;
        this.sampleTimes = sampleTimes;
        this.flags = flags;
        this.sortedIndices = sortedIndices;
        this.sorted = sorted;
        this.durationUs = durationUs;
        this.length = length;
        int flagsLen = flags.length;
        // Empty tables are left untouched; otherwise the bit is ORed into the caller's own flags
        // array, which this object also keeps.
        if (flagsLen > 0) {
            flags[flags.length - 1] |= 0x20000000;
        }
    }

    /**
     * Returns the sample index with the smallest time at or above timeUs, or -1 when no sample is
     * that late.
     */
    public final int ceilingIndex(long timeUs) {
        long[] sampleTimes = this.sampleTimes;
        if (sampleTimes.length <= 0) {
            return -1;
        }
        if (this.sorted) {
            return TimeSearchKt.searchCeil(sampleTimes, timeUs, true);
        }
        int index;
        int[] sortedIndices = this.sortedIndices;
        int high = sortedIndices.length - 1;
        int low = 0;
        index = -1;
        // Binary search over positions in sortedIndices that keeps the leftmost position whose
        // time is at least timeUs; for times in order 10, 20, 20, 30 and timeUs 20 it ends at
        // position 1.
        while (low <= high) {
            int middle = (high - low) / 2 + low;
            long time = sampleTimes[sortedIndices[middle]];
            if (time >= timeUs) {
                high = middle - 1;
                index = middle;
            } else {
                low = middle + 1;
            }
        }
        if (index == -1) {
            return -1;
        }
        long time = sampleTimes[sortedIndices[index]];
        // On an exact match it walks forward over equal times, so the last sample with that time
        // is returned; in the example above, position 2's sample index comes back.
        if (time == timeUs) {
            while (index < sortedIndices.length - 1) {
                long nextTime = sampleTimes[sortedIndices[index + 1]];
                int value = (nextTime > time ? 1 : (nextTime == time ? 0 : -1));
                if (value != 0) {
                    return sortedIndices[index];
                }
                index++;
            }
        }
        return sortedIndices[index];
    }

    /**
     * Mirror of ceilingIndex: returns the sample index with the largest time at or below timeUs,
     * or -1 when every sample is later.
     */
    public final int floorIndex(long timeUs) {
        long[] sampleTimes = this.sampleTimes;
        if (sampleTimes.length <= 0) {
            return -1;
        }
        if (this.sorted) {
            return TimeSearchKt.searchFloor(sampleTimes, timeUs, false);
        }

        int index = -1;
        int low = 0;
        int[] sortedIndices = this.sortedIndices;
        int high = sortedIndices.length - 1;

        while (low <= high) {
            int middle = low + (high - low) / 2;
            long time = sampleTimes[sortedIndices[middle]];

            if (time <= timeUs) {
                index = middle;
                low = middle + 1;
            } else {
                high = middle - 1;
            }
        }

        if (index == -1) {
            return -1;
        }

        long time = sampleTimes[sortedIndices[index]];
        // On an exact match it steps back over equal times, so the first sample with that time is
        // returned; for times 10, 20, 20, 30 and timeUs 20, the search lands on position 2 and
        // steps back to 1.
        if (time == timeUs) {
            for (; index > 0 && sampleTimes[sortedIndices[index - 1]] == time; index--) {
            }
        }

        return sortedIndices[index];
    }
}
