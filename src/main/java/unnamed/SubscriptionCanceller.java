/*
 * ViewModel that, when cleared, stops every subscription held in its registry. onCleared scans the
 * registry's keys, values and metadata arrays group by group. Each metadata long holds eight
 * one-byte slot controls. For each occupied slot it cancels and drops each entry's job, then marks
 * the entry's loading state stopped and not running and notifies.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModel;

/**
 * Cancels the pending job of every registered entry when cleared.
 */
public final class SubscriptionCanceller extends ViewModel {

    public final SubscriptionRegistry registry;

    public SubscriptionCanceller() {
        SubscriptionRegistry empty = ServiceConstants.EMPTY;
        this.registry = new SubscriptionRegistry();
    }

    @Override
    public void onCleared() {
        IntKeyedTable table = this.registry;
        int[] keys = table.keys;
        Object[] values = table.values;
        long[] metadata = table.metadata;
        // With fewer than two metadata longs the loop never runs, so an empty table does nothing.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // Only groups with at least one occupied slot are visited.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 slots for a group before lastGroup and 7 at lastGroup, because ~0 is
                    // -1 and its shifted sign bit is 1. For example, metadata.length 3 gives
                    // lastGroup 1, so group 0 scans 8 slots and group 1 scans 7.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A control byte below 0x80 marks an occupied slot.
                        if ((0xffL & slots) < 128L) {
                            // For example, group 1, slot 2 reads keys[10] and values[10].
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            EntryList entries = (MutableEntryList) values[index];
                            Object[] content = entries.content;
                            int size = entries.size;
                            for (int position = 0; position < size; position++) {
                                SubscriptionEntry entry = (SubscriptionEntry) content[position];
                                CoroutineScope job = entry.job;
                                if (job != null) {
                                    job.cancel();
                                }
                                // The job is cleared even when it was already null, so a later
                                // pass has nothing left to cancel.
                                entry.job = null;
                                LoadingState state = (LoadingState) entry.handle.value;
                                state.stopped = true;
                                state.running = false;
                                state.notifyChanged();
                            }
                        }
                        // Moves the next slot's control byte into the low 8 bits tested above.
                        slots >>= 8;
                    }
                    // Only the group at lastGroup scans fewer than 8 slots, so this ends the scan
                    // after it.
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (group == lastGroup) {
                    return;
                }
                group++;
            }
        }
    }
}
