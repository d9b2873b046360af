/*
 * Seek map built from parallel arrays of values and times. interpolate looks up an index in the
 * times and returns that point, or that point together with the next one as a bracketing range.
 * When the first time is positive, a point (0, 0) is put in front, so the timeline always starts
 * at zero. The duration is stored as given and is not taken from the samples.
 */
package unnamed;

public final class SampleTimeline implements SeekMap2 {
    public long totalDuration;
    public final LongArrayList values;
    public final LongArrayList times;

    public SampleTimeline(long timeUs, long[] values, long[] times) {
        // Both arrays must have the same length, because each index pairs one value with one time.
        AppUtils.ensureTrue(values.length == times.length);
        int length = times.length;
        LongArrayList longArrayList;
        LongArrayList longArrayList2;
        // a leading zero point is added when the first time is after zero
        if (length > 0 && times[0] > 0L) {
            // Makes room for the extra leading point as well as every input point.
            int i = length + 1;
            longArrayList = new LongArrayList(i);
            this.values = longArrayList;
            longArrayList2 = new LongArrayList(i);
            this.times = longArrayList2;
            longArrayList.add(0L);
            longArrayList2.add(0L);
        } else {
            longArrayList = new LongArrayList(length);
            this.values = longArrayList;
            longArrayList2 = new LongArrayList(length);
            this.times = longArrayList2;
        }
        longArrayList.addAll(values);
        longArrayList2.addAll(times);
        this.totalDuration = timeUs;
    }

    @Override
    public final boolean hasData() {
        // True whenever at least one point exists, including the added zero point.
        return this.times.size > 0;
    }

    @Override
    public final SampleRange interpolate(long timeUs) {
        LongArrayList longArrayList = this.times;
        // An empty timeline returns ZERO for both ends of the range.
        if (longArrayList.size == 0) {
            TimePosition zero = TimePosition.ZERO;
            return new SampleRange(zero, zero);
        }
        int indexOfImplicitTimeUsInTimesArray = TimeSearchKt.floorIndex(longArrayList, timeUs);
        long td = longArrayList.get(indexOfImplicitTimeUsInTimesArray);
        TimePosition minProgress = new TimePosition(td, this.values.get(indexOfImplicitTimeUsInTimesArray));
        // A single point is returned when its time matches timeUs exactly or it is the last index;
        // otherwise the next point is added. For example, with times [0, 100, 200], index 1 and
        // timeUs 150 give points at 100 and 200, and index 2 gives 200 twice.
        if (td != timeUs && indexOfImplicitTimeUsInTimesArray != longArrayList.size - 1) {
            int indexOfImplicitTimeUsInTimesArray2 = indexOfImplicitTimeUsInTimesArray + 1;
            TimePosition maxProgress = new TimePosition(longArrayList.get(indexOfImplicitTimeUsInTimesArray2), this.values.get(indexOfImplicitTimeUsInTimesArray2));
            return new SampleRange(minProgress, maxProgress);
        }
        return new SampleRange(minProgress, minProgress);
    }

    @Override
    public final long getDurationUs() {
        return this.totalDuration;
    }
}
