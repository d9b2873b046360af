package unnamed;

import java.util.Arrays;

/**
 * Tracks whether successive timestamp deltas stay within ±1 ms (1,000,000 ns) of the first delta.
 *
 * <p>Stable once more than {@code WINDOW_SIZE} timestamps were added and {@code outlierCount == 0}.
 */
public final class FrameTimeTracker {
	private static final int WINDOW_SIZE = 15;

	public long firstTimestamp;
	public long lastTimestamp;
	public long firstDelta;
	public long deltaSum;

	/** Total number of timestamps added (including the first). */
	public long sampleCount;

	/** Deltas within ±1 ms of firstDelta (never decremented). */
	public long stableCount;

	/** Tracks outlier status per ring-buffer slot to prevent double-counting / negative drift. */
	public final boolean[] outlierFlags = new boolean[WINDOW_SIZE];

	/** Number of outlier deltas currently in the window. */
	public int outlierCount;

	/** True once more than WINDOW_SIZE timestamps were added and no slot is currently flagged as an outlier. */
	public final boolean isStable() {
		return sampleCount > WINDOW_SIZE && outlierCount == 0;
	}

	/** Feeds one timestamp. Not thread-safe — caller must enforce single-thread access. */
	public final void addSample(long timestampNanos) {
		if (sampleCount == 0) {
			firstTimestamp = timestampNanos;
		} else if (sampleCount == 1) {
			firstDelta = timestampNanos - firstTimestamp;
			deltaSum = firstDelta;
			// stableCount is set to 1: this delta matches itself (|delta - firstDelta| = 0 ≤ threshold).
			stableCount = 1;
		} else {
			long delta = timestampNanos - lastTimestamp;
			// The slot is sampleCount % 15, taken before sampleCount is incremented. The third
			// timestamp uses slot 2, and slots repeat every 15 deltas.
			int oldestIndex = (int) (sampleCount % WINDOW_SIZE);
			long deviation = Math.abs(delta - firstDelta);

			// The threshold is 1 ms. With firstDelta 16,666,667 ns, deltas from 15,666,667 to
			// 17,666,667 ns count as in range.
			if (deviation <= 1000000L) {
				stableCount++;
				// Only in-range deltas add to deltaSum. A flagged slot is cleared only when a
				// later in-range delta lands in the same slot.
				deltaSum += delta;
				if (outlierFlags[oldestIndex]) {
					outlierFlags[oldestIndex] = false;
					outlierCount--;
				}
			} else if (!outlierFlags[oldestIndex]) {
				outlierFlags[oldestIndex] = true;
				outlierCount++;
			}
		}
		sampleCount++;
		// Updated even for outliers, so the next delta is measured from the outlier timestamp.
		lastTimestamp = timestampNanos;
	}

	/** Sets the counters back to their initial values, ready for a fresh calibration pass. */
	public final void reset() {
		sampleCount = 0;
		stableCount = 0;
		deltaSum = 0;
		outlierCount = 0;
		Arrays.fill(outlierFlags, false);
		// firstTimestamp, firstDelta and lastTimestamp are overwritten by the following addSample calls
	}
}
