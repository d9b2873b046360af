/*
 * Base for time-stamped entries linked through next; withTime makes a SnapshotEntry with the given
 * time, and subclasses define attach.
 */
package unnamed;

public abstract class TimeBase {
    public TimeBase next;
    public long timeMillis;

    public TimeBase(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public abstract void attach(TimeBase other);

    public TimeBase withTime(long timeMillis) {
        return new SnapshotEntry(timeMillis);
    }
}
