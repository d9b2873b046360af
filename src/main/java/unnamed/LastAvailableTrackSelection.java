/*
 * Track selection that keeps its current index until that track becomes blocked at the current
 * elapsed-realtime time, then moves to the highest-numbered unblocked track. It reports selection
 * reason 0 and no selection data.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;
import androidx.media3.common.TrackGroup;

public final class LastAvailableTrackSelection extends TrackSelectionBase {
    public int selectedIndex;

    @Override
    public final void updateSelection(long playbackPosition, long bufferedDuration, long availableDuration, List queue, MediaChunkCursor[] chunkCursors) {
        long timestamp = SystemClock.elapsedRealtime();
        // An unblocked current selection is kept, so a switch happens only on blocking.
        if (!isBlocked(this.selectedIndex, timestamp)) {
            return;
        }
        // pick the last track that is not currently blocked
        for (int i = this.length - 1; i >= 0; i--) {
            if (!isBlocked(i, timestamp)) {
                this.selectedIndex = i;
                return;
            }
        }
        // Reached only when every index is blocked.
        Checks.unreachable();
    }

    @Override
    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    @Override
    public final int getSelectionReason() {
        return 0;
    }

    @Override
    public final Object getSelectionData() {
        return null;
    }

    public LastAvailableTrackSelection(int i, TrackGroup trackGroup, int[] tracks) {
        super(i, trackGroup, tracks);
    }
}
