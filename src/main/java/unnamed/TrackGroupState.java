/*
 * Snapshot of a media track group with per-track support codes and selection flags, plus queries
 * over them and value equality. The constructor passes a length-match check to
 * AppUtils.checkArgument and clones both arrays, so later changes to the caller's arrays do not
 * show here. equals and hashCode use the same four fields, so equal states hash alike.
 */
package unnamed;

import java.util.Arrays;
import androidx.media3.common.TrackGroup;

public final class TrackGroupState {

    static {
        TimeSearchKt.keyFor(0);
        TimeSearchKt.keyFor(1);
        TimeSearchKt.keyFor(3);
        TimeSearchKt.keyFor(4);
    }

    public final int length;
    public final TrackGroup trackGroup;
    public final boolean multiChannel;
    public final int[] trackSupport;
    public final boolean[] trackSelected;

    public TrackGroupState(TrackGroup trackGroup, boolean allowMultipleSelection, int[] trackSupport, boolean[] trackSelected) {
        this.length = trackGroup.length;
        AppUtils.checkArgument(this.length == trackSupport.length && this.length == trackSelected.length);
        this.trackGroup = trackGroup;
        // A single-track group is never multiChannel, even when multiple selection is allowed.
        this.multiChannel = allowMultipleSelection && this.length > 1;
        this.trackSupport = (int[]) trackSupport.clone();
        this.trackSelected = (boolean[]) trackSelected.clone();
    }

    public final boolean hasAnySelected() {
        // Returns true at the first selected track; an empty array returns false.
        for (boolean z : this.trackSelected) {
            if (z) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasSupportedTrack() {
        // Returns true at the first track whose support code is 4; an empty group returns false.
        for (int i = 0; i < this.trackSupport.length; ) {
            if (!isTrackSupported(i)) {
                i++;
            } else {
                return true;
            }
        }
        return false;
    }

    public final boolean isTrackSupported(int track) {
        // An index outside the array throws ArrayIndexOutOfBoundsException.
        return this.trackSupport[track] == 4;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null) {
                // The class comparison is exact rather than instanceof, so subclasses never
                // compare equal. length is not compared on its own because it comes from
                // trackGroup.
                if (TrackGroupState.class == o.getClass()) {
                    TrackGroupState trackGroupState = (TrackGroupState) o;
                    if (this.multiChannel == trackGroupState.multiChannel
                            && this.trackGroup.equals(trackGroupState.trackGroup)
                            && Arrays.equals(this.trackSupport, trackGroupState.trackSupport)
                            && Arrays.equals(this.trackSelected, trackGroupState.trackSelected)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as ((g*31 + m)*31 + s)*31 + t, where g is the group hash, m is 1 or 0 for
        // multiChannel, s is the support hash and t is the selection hash. For example, g = 1, m =
        // 1 and s = t = 0 give 32*31*31 = 30752.
        return
                Arrays.hashCode(this.trackSelected) +
                        ((Arrays.hashCode(this.trackSupport) + (((this.trackGroup.hashCode() * 31) + (this.multiChannel ? 1 : 0)) * 31)) * 31);
    }
}
