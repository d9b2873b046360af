/*
 * Holds a millisecond count. When invoked with an audio track handle, it marks that handle's
 * renderer as having advanced and posts an event carrying the count to the dispatcher's handler.
 */
package unnamed;

import android.os.Handler;

public final class TimeoutValue implements ObjectConsumer {
    public static final TimeoutValue ZERO = new TimeoutValue(0L);
    public final long millis;

    public TimeoutValue(long j) {
        this.millis = j;
    }

    public long getMillis() {
        return this.millis;
    }

    @Override
    public void invoke(Object obj) {
        AudioTrackHandle handle = (AudioTrackHandle) obj;
        ErrorValue errorValue = handle.owner;
        // Stale handles are ignored, so only the owner's currently active handle can report
        // progress.
        if (handle != errorValue.activeHandle) {
            return;
        }
        SinkListener listener = errorValue.listener;
        if (listener != null) {
            AudioRenderer renderer = (AudioRenderer) listener.renderer;
            renderer.positionAdvanced = true;
            AudioEventDispatcher dispatcher = renderer.eventDispatcher;
            Handler handler = dispatcher.handler;
            // With no handler, the flag is still set but no event is posted.
            if (handler != null) {
                handler.post(new PositionAdvancingRunnable(dispatcher, this.millis));
            }
        }
    }
}
