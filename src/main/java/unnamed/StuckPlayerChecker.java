/*
 * Detects a player that reports playing while its position sits at or past the end of the current
 * period or ad. Each checkForStuckPlayer call does one of three things. It starts a timer and
 * schedules message 3 after timeoutMs, or it reports a StuckPlayerException once the same period
 * and ad have stayed stuck that long. When the player is not stuck, it cancels message 3,
 * schedules it for the expected end and clears the pending state.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.util.StuckPlayerException;
import androidx.media3.exoplayer.ExoPlaybackException;

import java.util.Objects;
import androidx.media3.common.Timeline;

public final class StuckPlayerChecker {
    public boolean checkPending;
    public Object previousPeriodUid;
    public int previousPositionIndex;
    public int previousWindowIndex;
    public long stuckCheckStartTime;
    public final int timeoutMs;
    public final StuckPlayerHolder holder;

    public StuckPlayerChecker(StuckPlayerHolder holder, int timeoutMs) {
        this.holder = holder;
        this.timeoutMs = timeoutMs;
    }

    public final void checkForStuckPlayer() {
        StuckPlayerHolder holder = this.holder;
        PlayerWindow window = (PlayerWindow) holder.window;
        PlayerHandler handler = (PlayerHandler) holder.handler;
        PlayerPosition player = (PlayerPosition) holder.player;
        Timeline timeline = player.getCurrentTimeline();
        // An empty timeline gives no period, which leads to the unset end unless an ad is playing.
        Object periodUid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(player.getCurrentPeriodIndex());
        int adGroupIndex = player.getCurrentAdGroupIndex();
        int adIndexInGroup = player.getCurrentAdIndexInGroup();
        long currentPositionMs = player.getCurrentPosition();
        long stuckPositionMs;
        // -1 marks an unset index, -9223372036854775807L an unset time
        if (periodUid != null && adGroupIndex == -1) {
            // The content position becomes relative to the period by subtracting its offset in the
            // window; microseconds are converted to milliseconds.
            timeline.getPeriodByUid(periodUid, window);
            currentPositionMs -= TimeSearchKt.usToMs(window.positionInWindowUs);
            stuckPositionMs = TimeSearchKt.usToMs(window.durationUs);
        } else if (adGroupIndex != -1) {
            stuckPositionMs = player.getDuration();
        } else {
            stuckPositionMs = -9223372036854775807L;
        }
        boolean isPlaying = player.isPlaying();
        if (isPlaying && stuckPositionMs != -9223372036854775807L && currentPositionMs >= stuckPositionMs) {
            HandlerFactory handlerFactory = (HandlerFactory) holder.handlerFactory;
            handlerFactory.getClass();
            long elapsedRealtimeMs = SystemClock.elapsedRealtime();
            // Restarts the timer when none is pending or when the period or ad changed;
            // previousWindowIndex and previousPositionIndex hold the ad group and ad indices.
            if (!this.checkPending
                    || !Objects.equals(periodUid, this.previousPeriodUid)
                    || adGroupIndex != this.previousWindowIndex
                    || adIndexInGroup != this.previousPositionIndex) {
                this.checkPending = true;
                this.stuckCheckStartTime = elapsedRealtimeMs;
                this.previousPeriodUid = periodUid;
                this.previousWindowIndex = adGroupIndex;
                this.previousPositionIndex = adIndexInGroup;
                handler.removeMessages(3);
                handler.androidHandler.sendEmptyMessageDelayed(3, this.timeoutMs);
            } else if (elapsedRealtimeMs - this.stuckCheckStartTime >= this.timeoutMs) {
                PlayerErrorSink errorSink = (PlayerErrorSink) holder.errorSink;
                StuckPlayerException e = new StuckPlayerException(3, this.timeoutMs);
                errorSink.target.handleError(ExoPlaybackException.createForUnexpected(e, 1003));
            }
        } else {
            handler.removeMessages(3);
            if (isPlaying && stuckPositionMs != -9223372036854775807L) {
                // Delay until the end is reached at the current speed, rounded up: 5000 ms
                // remaining at speed 2.0 gives 2500 ms.
                int upperBoundMs =
                        (int) Math.ceil((stuckPositionMs - currentPositionMs) / player.getPlaybackParameters().speed);
                handler.androidHandler.sendEmptyMessageDelayed(3, upperBoundMs);
            }
            this.checkPending = false;
        }
    }
}
