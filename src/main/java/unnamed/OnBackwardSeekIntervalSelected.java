/*
 * An event carrying the seek interval chosen for backward seeking, with equality based on that
 * interval.
 */
package unnamed;

import de.dradefen.apps.functionality.seekinterval.entities.SeekInterval;

public final class OnBackwardSeekIntervalSelected implements Event2 {
    public final SeekInterval interval;

    public OnBackwardSeekIntervalSelected(SeekInterval seekInterval) {
        this.interval = seekInterval;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OnBackwardSeekIntervalSelected)) {
                return false;
            }
            SeekInterval seekInterval = ((OnBackwardSeekIntervalSelected) obj).interval;
            // Compared by reference with != rather than equals, so two events match only when they
            // hold the same SeekInterval instance.
            if (this.interval != seekInterval) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes as its interval alone.
        return this.interval.hashCode();
    }

    @Override
    public final String toString() {
        return "OnBackwardSeekIntervalSelected(interval=" + this.interval + ")";
    }
}
