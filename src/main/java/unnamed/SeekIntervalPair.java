/*
 * Holds a forward and a backward SeekInterval as an immutable value; DEFAULT uses SECONDS_10 in
 * both directions.
 */
package unnamed;

import de.dradefen.apps.functionality.seekinterval.entities.SeekInterval;

public final class SeekIntervalPair {
    public static final SeekIntervalPair DEFAULT;
    public final SeekInterval backwardInterval;
    public final SeekInterval forwardInterval;

    static {
        SeekInterval interval = SeekInterval.SECONDS_10;
        DEFAULT = new SeekIntervalPair(interval, interval);
    }

    /**
     * Takes forward first, the reverse of the field declaration order, so argument order at call
     * sites matters.
     */
    public SeekIntervalPair(SeekInterval forwardInterval, SeekInterval backwardInterval) {
        this.forwardInterval = forwardInterval;
        this.backwardInterval = backwardInterval;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeekIntervalPair)) {
            return false;
        }
        SeekIntervalPair seekIntervalPair = (SeekIntervalPair) obj;
        // Intervals are compared by reference, so pairs are equal only when they hold the same
        // SeekInterval instances in the same directions.
        if (this.forwardInterval != seekIntervalPair.forwardInterval || this.backwardInterval != seekIntervalPair.backwardInterval) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * forward hash + backward hash, using the same two fields that equals
        // checks.
        return this.backwardInterval.hashCode() + (this.forwardInterval.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SeekIntervals(forwardInterval=" + this.forwardInterval + ", backwardInterval=" + this.backwardInterval + ")";
    }
}
