/*
 * Immutable pair of a repeat interval and a flex interval, compared and hashed by both values.
 */
package unnamed;

public final class PeriodicityInfo {
    public final long repeatIntervalMillis;
    public final long flexIntervalMillis;

    public PeriodicityInfo(long repeatIntervalMillis, long flexIntervalMillis) {
        this.repeatIntervalMillis = repeatIntervalMillis;
        this.flexIntervalMillis = flexIntervalMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact class rather than instanceof, so only another PeriodicityInfo with
        // the same two values is equal.
        if (other == null || !PeriodicityInfo.class.equals(other.getClass())) {
            return false;
        }
        PeriodicityInfo info = (PeriodicityInfo) other;
        return info.repeatIntervalMillis == this.repeatIntervalMillis && info.flexIntervalMillis == this.flexIntervalMillis;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.repeatIntervalMillis);
        // Gives 31 × hash(repeat) + hash(flex); e.g. 900000 and 300000 give 31 × 900000 + 300000 =
        // 28200000.
        result = (result * 31) + Long.hashCode(this.flexIntervalMillis);
        return result;
    }

    @Override
    public final String toString() {
        return "PeriodicityInfo{repeatIntervalMillis=" + this.repeatIntervalMillis + ", flexIntervalMillis=" + this.flexIntervalMillis + "}";
    }
}
