/*
 * Snapshot-aware mutable int state that keeps a chain of IntRecords tagged with snapshot ids.
 * Reads pick the record visible to the current snapshot. Writes go through a writable record taken
 * under the global snapshot lock, followed by a write notification. Concurrent changes merge only
 * when they leave the same value.
 */
package unnamed;

public abstract class MutableIntState extends FlagHolder implements ValueAccessor, SnapshotState {
    public IntRecord record;

    public MutableIntState(int i) {
        Snapshot currentSnapshot = SnapshotKt.currentSnapshot();
        IntRecord intRecord = new IntRecord(currentSnapshot.getId(), i);
        // When created inside a non-global snapshot, the state also gets a record under id 1, so a
        // value exists outside that snapshot.
        if (!(currentSnapshot instanceof GlobalSnapshot)) {
            intRecord.next = new IntRecord(1L, i);
        }
        this.record = intRecord;
    }

    @Override
    public final TimeBase getFirstStateRecord() {
        return this.record;
    }

    @Override
    public final SnapshotPolicy getPolicy() {
        // NEVER_EQUAL means the policy never treats two values as equivalent, so merging falls to
        // mergeRecords below.
        return MutationPolicies.NEVER_EQUAL;
    }

    @Override
    public final TimeBase mergeRecords(TimeBase previous, TimeBase current, TimeBase applied) {
        // A conflict is resolved only when both sides hold the same int. For example, current 3
        // and applied 3 keep current, while 3 and 4 return null, so the merge fails.
        if (((IntRecord) current).value == ((IntRecord) applied).value) {
            return current;
        }
        return null;
    }

    public final int getIntValue() {
        return ((IntRecord) SnapshotKt.readable(this.record, this)).value;
    }

    @Override
    public final void prependStateRecord(TimeBase value) {
        this.record = (IntRecord) value;
    }

    public final void setIntValue(int i) {
        IntRecord intRecord = (IntRecord) SnapshotKt.current(this.record);
        // Writing the value already held is skipped, so no record is created and no observer is
        // notified.
        if (intRecord.value != i) {
            IntRecord first = this.record;
            Snapshot currentSnapshot;
            synchronized (SnapshotKt.lock) {
                // The writable record is obtained and updated under the snapshot lock. The write
                // is announced only after the lock is released.
                currentSnapshot = SnapshotKt.currentSnapshot();
                ((IntRecord) SnapshotKt.writableRecord(first, this, currentSnapshot, intRecord)).value = i;
            }
            SnapshotKt.notifyWrite(currentSnapshot, this);
        }
    }

    @Override
    public final String toString() {
        return "MutableIntState(value=" + ((IntRecord) SnapshotKt.current(this.record)).value + ")@" + hashCode();
    }
}
