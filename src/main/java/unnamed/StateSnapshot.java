/*
 * Captures kind, count and enabled from a StateSource together with the wall-clock creation time.
 * counter is the only mutable field and starts at zero.
 */
package unnamed;

public final class StateSnapshot {
    public final byte kind;
    public long counter;
    public final Integer count;
    public final Boolean enabled;
    public final long createdAt;

    public StateSnapshot(StateSource source) {
        this.kind = source.kind;
        this.count = (Integer) source.count;
        this.enabled = (Boolean) source.enabled;
        this.createdAt = System.currentTimeMillis();
    }
}
