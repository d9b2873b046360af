/*
 * Wraps a timeline and, for live windows with a known start time, sets the window's live offset
 * from a fixed live start time in milliseconds.
 */
package unnamed;

public final class LiveOffsetTimeline extends DelegatingTimeline {

    public final long liveStartTimeMs;

    public LiveOffsetTimeline(MediaTimeline timeline, long liveStartTimeMs) {
        super(timeline);
        this.liveStartTimeMs = liveStartTimeMs;
    }

    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long projectionUs) {
        window.getClass();
        super.getWindow(windowIndex, window, projectionUs);
        if (window.isLive()) {
            long windowStartTimeMs = window.windowStartTimeMs;
            // Long.MIN_VALUE + 1 marks an unset time
            if (windowStartTimeMs != -9223372036854775807L) {
                // Converts the millisecond gap to microseconds: a live start of 5000 and a window
                // start of 3000 give 2000000. A window starting later gives a negative gap, which
                // is clamped to 0.
                long offsetUs = (this.liveStartTimeMs - windowStartTimeMs) * 1000L;
                long liveOffset;
                if (0L >= offsetUs) {
                    liveOffset = 0L;
                } else {
                    liveOffset = offsetUs;
                }

                window.liveOffset = liveOffset;
            }
        }

        return window;
    }

}
