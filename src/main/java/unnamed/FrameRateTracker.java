/*
 * Estimates the display frame rate from frame timestamps in nanoseconds, using two
 * FrameTimeTracker instances. The primary tracker holds the accepted cadence. The secondary
 * tracker is a candidate, started from the previous timestamp once the primary is not stable. When
 * the candidate becomes stable the two trackers swap. Each new timestamp updates the trackers,
 * counts frames since the primary was last stable, and calls reportRateIfChanged, which tells the
 * listener only about large enough changes.
 */
package unnamed;

public final class FrameRateTracker {
    public long lastFrameTime;
    public final FloatConsumer listener;
    public FrameTimeTracker primary;
    public boolean pending;
    public float previousRate;
    public float reportedRate;
    public FrameTimeTracker secondary;
    public int stableFrames;
    public long sampleCount;

    public FrameRateTracker(FloatConsumer listener) {
        this.listener = listener;
        this.primary = new FrameTimeTracker();
        this.secondary = new FrameTimeTracker();
        // This value marks that no frame time has been recorded yet.
        this.lastFrameTime = -9223372036854775807L;
        // A rate of -1 means no rate is known. The listener can receive -1 when the rate becomes
        // unknown.
        this.previousRate = -1.0f;
        this.reportedRate = -1.0f;
    }

    /**
     * Returns the mean interval of the primary tracker in nanoseconds, 0 when it has no intervals,
     * or the unset marker when it is not stable.
     */
    public final long averageInterval() {
        if (this.primary.isStable()) {
            FrameTimeTracker primary = this.primary;
            long count = primary.intervalCount;
            if (count == 0L) {
                return 0L;
            }
            return primary.deltaSum / count;
        }
        return -9223372036854775807L;
    }

    public final void recordFrameTime(long frameTimeNs) {
        // A timestamp equal to the previous one is ignored, so it never counts as a second sample.
        if (frameTimeNs == this.lastFrameTime) {
            return;
        }
        this.sampleCount++;
        this.primary.addSample(frameTimeNs);
        if (this.primary.isStable()) {
            this.pending = false;
        } else if (this.lastFrameTime != -9223372036854775807L) {
            if (this.pending) {
                FrameTimeTracker frameTimeTracker = this.secondary;
                long frameCount = frameTimeTracker.frameCount;
                // restart the candidate tracker when its latest frame was an outlier
                if (frameCount != 0L && frameTimeTracker.outlierFlags[(int) ((frameCount - 1L) % 15L)]) {
                    this.secondary.reset();
                    this.secondary.addSample(this.lastFrameTime);
                }
            } else {
                // A fresh candidate is seeded with the previous timestamp, so the new timestamp
                // right away gives it one interval.
                this.secondary.reset();
                this.secondary.addSample(this.lastFrameTime);
            }
            this.pending = true;
            this.secondary.addSample(frameTimeNs);
        }
        // Once the candidate is stable it becomes the primary, and the old primary object is kept
        // to be reused as the next candidate.
        if (this.pending && this.secondary.isStable()) {
            FrameTimeTracker frameTimeTracker5 = this.primary;
            this.primary = this.secondary;
            this.secondary = frameTimeTracker5;
            this.pending = false;
        }
        this.lastFrameTime = frameTimeNs;
        // Despite its name, stableFrames counts consecutive frames where the primary is not
        // stable. It resets to 0 once the primary is stable.
        this.stableFrames = !this.primary.isStable() ? this.stableFrames + 1 : 0;
        reportRateIfChanged();
    }

    public final void reportRateIfChanged() {
        boolean isStable = this.primary.isStable();
        float j;
        if (isStable) {
            FrameTimeTracker primary = this.primary;
            long count = primary.intervalCount;
            // The mean interval uses integer division before the rate is taken. For example, a
            // mean of 16,666,667 ns gives 1e9 / 16,666,667, which is about 60.0.
            j = (float) (1E09 / (count != 0L ? primary.deltaSum / count : 0L));
        } else {
            j = this.previousRate;
        }
        float reportedRate = this.reportedRate;
        if (j != reportedRate) {
            if (j != -1.0f && reportedRate != -1.0f) {
                // After the primary has gathered at least 5 seconds of intervals, changes of 0.1
                // or more are reported; before that a change must reach 1.0. For example, going
                // from 60.0 to 59.95 is suppressed either way.
                float threshold = isStable && this.primary.deltaSum >= 5000000000L ? 0.1f : 1.0f;
                if (!(Math.abs(j - reportedRate) >= threshold)) {
                    return;
                }
            } else if (j == -1.0f && this.stableFrames < 30) {
                return;
            }
            this.reportedRate = j;
            this.listener.accept(j);
        }
    }
}
