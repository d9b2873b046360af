/*
 * Event carrying the seek interval picked for forward seeking, with equality and hashing based on
 * that interval.
 */
package unnamed;

import de.dradefen.apps.functionality.seekinterval.entities.SeekInterval;

public final class ForwardSeekIntervalSelected implements Event2 {

	public final SeekInterval interval;

	public ForwardSeekIntervalSelected(SeekInterval seekInterval) {
		this.interval = seekInterval;
	}


	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (!(obj instanceof ForwardSeekIntervalSelected)) {
				return false;
			}
			var seekIntervalSelected = (ForwardSeekIntervalSelected) obj;
			// Reference comparison: two distinct interval objects make unequal events, even if
			// equals would match them.
			return this.interval == seekIntervalSelected.interval;
		}
		return true;
	}


	@Override
	public final int hashCode() {
		// Consistent with equals, because the same interval object always gives the same hash.
		return this.interval.hashCode();
	}


	@Override
	public final String toString() {
		return "OnForwardSeekIntervalSelected(interval=" + this.interval + ")";
	}
}
