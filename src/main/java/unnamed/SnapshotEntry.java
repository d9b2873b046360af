/*
 * Result record returned by DerivedState.currentRecord. It keeps the dependency map, a hash over
 * those dependencies, and the snapshot timestamp and version at which it last passed validation.
 * isValid re-checks the record only when the epoch has changed, recomputing the hash with
 * computeHash and comparing it to the stored one. The stamp and the entries reference are read and
 * written under SnapshotKernel.lock.
 */
package unnamed;

import androidx.compose.runtime.DerivedState;

public final class SnapshotEntry extends TimeBase {
    public long timestamp;
    public int version;
    public int hash;
    /**
     * Maps each dependency state object to an int; computeHash counts only the entries whose value
     * is 1.
     */
    public ScatterIntMap entries;
    /**
     * UNSET marks a record with no result yet, and isValid always rejects such a record.
     */
    public Object owner;
    public static final Object UNSET = new Object();

    public SnapshotEntry(long timeMillis) {
        super(timeMillis);
        // A new record starts with the shared empty map and the UNSET owner, so isValid returns
        // false until an owner is stored.
        ScatterIntMap emptyEntries = ScatterIntMaps.EMPTY;
        emptyEntries.getClass();
        this.entries = emptyEntries;
        this.owner = SnapshotEntry.UNSET;
    }

    @Override // unnamed.TimeBase
    public final void attach(TimeBase snapEntry) {
        snapEntry.getClass();
        SnapshotEntry snapshotStateEntry = (SnapshotEntry) snapEntry;
        this.entries = snapshotStateEntry.entries;
        this.owner = snapshotStateEntry.owner;
        this.hash = snapshotStateEntry.hash;
    }

    public final boolean isValid(DerivedState state, SnapshotEpoch currentEpoch) {
        boolean changed;
        boolean valid = true;
        Object obj = SnapshotKernel.lock;
        synchronized (obj) {
            changed = (this.timestamp == currentEpoch.getTimestamp() && this.version == currentEpoch.getVersion()) ? false : true;
        }
        if (this.owner != SnapshotEntry.UNSET) {
            // When the epoch is unchanged, the stored hash is trusted and no hash is computed.
            if (changed && this.hash != computeHash(state, currentEpoch)) {
                valid = false;
            }
        } else {
            valid = false;
        }
        // The stamp advances only on success. An invalid record keeps its old stamp, so each later
        // call hashes again.
        if (valid && changed) {
            synchronized (obj) {
                this.timestamp = currentEpoch.getTimestamp();
                this.version = currentEpoch.getVersion();
            }
        }
        return valid;
    }

    public final int computeHash(DerivedState state, SnapshotEpoch currentEpoch) {
        ScatterIntMap map;
        Object obj = SnapshotKernel.lock;
        synchronized (obj) {
            map = this.entries;
        }
        // An empty map returns the seed 7 without starting or finishing any observer.
        int hashValue = 7;
        if (map.size != 0) {
            ObserverVector observers = DerivedStateObservers.current();
            int observerCount = observers.size;
            Object[] observerArray = observers.content;
            // Observers are started before the walk and finished in the finally block, so done
            // still runs if reading a record throws.
            for (int index = 0; index < observerCount; index++) {
                ((DerivedStateObserver) observerArray[index]).start();
            }
            try {
                Object[] keys = map.keys;
                int[] values = map.values;
                long[] metadata = map.metadata;
                // lastGroup is the index of the last metadata word scanned; with three metadata
                // words it is 1.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    hashValue = 7;
                    loop1: while (true) {
                        long slots = metadata[group];
                        if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                            // slotCount is 8 for each group before lastGroup and 7 for lastGroup
                            // itself, because there group - lastGroup is 0 and ~0 >>> 31 is 1. The
                            // walk stops after that group.
                            int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A control byte below 128 marks an occupied slot, whose key and
                                // value sit at index group*8 + slot. Shifting slots right by 8
                                // reaches the next byte.
                                if ((slots & 255) < 128) {
                                    int entryIndex = (group << 3) + slot;
                                    Object key = keys[entryIndex];
                                    int value = values[entryIndex];
                                    StateObject stateObject = (StateObject) key;
                                    if (value == 1) {
                                        TimeBase record;
                                        if (stateObject instanceof DerivedState) {
                                            DerivedState derived = (DerivedState) stateObject;
                                            // For a derived key, the record comes from
                                            // currentRecord, given the readable first record and
                                            // the calculation. Every occupied dependency key is
                                            // then hashed by identity, without the value-equals-1
                                            // filter used for the outer map.
                                            SnapshotEntry entry = derived.currentRecord((SnapshotEntry) SnapshotKernel.readable(derived.firstRecord, currentEpoch), currentEpoch, false, derived.calculation);
                                            record = entry;
                                            // Dependencies of a derived state also feed into the hash.
                                            ScatterIntMap dependencies = entry.entries;
                                            Object[] dependencyKeys = dependencies.keys;
                                            long[] dependencyMetadata = dependencies.metadata;
                                            int dependencyLastGroup = dependencyMetadata.length - 2;
                                            if (dependencyLastGroup >= 0) {
                                                int dependencyGroup = 0;
                                                while (true) {
                                                    long dependencySlots = dependencyMetadata[dependencyGroup];
                                                    if ((((~dependencySlots) << 7) & dependencySlots & (-9187201950435737472L)) != -9187201950435737472L) {
                                                        int dependencySlotCount = 8 - ((~(dependencyGroup - dependencyLastGroup)) >>> 31);
                                                        for (int dependencySlot = 0; dependencySlot < dependencySlotCount; dependencySlot++) {
                                                            if ((dependencySlots & 255) < 128) {
                                                                hashValue = hashValue * 31 + System.identityHashCode(dependencyKeys[(dependencyGroup << 3) + dependencySlot]);
                                                            }
                                                            dependencySlots >>= 8;
                                                        }
                                                        if (dependencySlotCount != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (dependencyGroup == dependencyLastGroup) {
                                                        break;
                                                    }
                                                    dependencyGroup++;
                                                }
                                            }
                                        } else {
                                            record = SnapshotKernel.readable(stateObject.getFirstRecord(), currentEpoch);
                                        }
                                        // Each counted key mixes in its record's identity and
                                        // time. For example, seed 7 with record identity hash r
                                        // and time hash t gives (217 + r) * 31 + t, so a different
                                        // record object or time changes the result.
                                        hashValue = (hashValue * 31 + System.identityHashCode(record)) * 31 + Long.hashCode(record.timeMillis);
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break loop1;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
            } finally {
                int finishCount = observers.size;
                Object[] finishArray = observers.content;
                for (int index = 0; index < finishCount; index++) {
                    ((DerivedStateObserver) finishArray[index]).done();
                }
            }
        }
        return hashValue;
    }
}
