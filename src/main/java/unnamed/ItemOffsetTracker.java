/*
 * Indexes ItemSpan entries by key, giving each an OffsetEntry with its list position, running
 * offset and length. The constructor lays the items end to end. setItemSize changes one entry and
 * moves each entry that starts at or after it by the size difference, walking the lookup table's
 * raw slot arrays directly.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.LazyKt;

public final class ItemOffsetTracker {
    public int size;
    public final int startIndex;
    public final ArrayList items;
    public final ArrayList ranges;
    public final SubscriptionRegistry offsetMap;
    public final LazyValue lazyState;

    public ItemOffsetTracker(int startIndex, ArrayList items) {
        this.items = items;
        this.startIndex = startIndex;
        // A negative start index is reported through Failures.fail before any table is built.
        if (startIndex < 0) {
            Failures.fail("Invalid start index");
        }
        this.ranges = new ArrayList();
        SubscriptionRegistry lookupTable = new SubscriptionRegistry();
        int count = items.size();
        // Offsets accumulate in list order: lengths 3, 5 and 2 give offsets 0, 3 and 8.
        int offset = 0;
        for (int index = 0; index < count; index++) {
            ItemSpan item = (ItemSpan) this.items.get(index);
            int key = item.key;
            int length = item.length;
            lookupTable.put(key, new OffsetEntry(index, offset, length));
            offset += length;
        }
        this.offsetMap = lookupTable;
        this.lazyState = LazyKt.lazy(new MultiLambda(this, (byte) 12));
    }

    public final boolean setItemSize(int key, int newSize) {
        OffsetEntry item = (OffsetEntry) this.offsetMap.get(key);
        // An unknown key returns false and changes nothing.
        if (item == null) {
            return false;
        }
        int offset = item.offset;
        int delta = newSize - item.size;
        item.size = newSize;
        // With a delta of 0 only the stored size is rewritten. For example, resizing the entry at
        // offset 3 from 5 to 7 gives a delta of 2, so the entry at offset 8 moves to 10.
        if (delta != 0) {
            // Shift every entry that starts at or after the resized one by the size change.
            Object[] values = this.offsetMap.values;
            long[] metadata = this.offsetMap.metadata;
            // Control words are read in groups of eight slots; with fewer than two words no group
            // is visited.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // When the masked word equals the constant, the whole group is skipped.
                    // Otherwise each slot is checked, and a control byte below 128 marks a slot
                    // that holds an entry.
                    if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                        // Gives 8 slots for each group before lastGroup and 7 for lastGroup
                        // itself, where group - lastGroup is 0 and ~0 >>> 31 is 1.
                        int slots = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            if ((255 & word) < 128) {
                                OffsetEntry other = (OffsetEntry) values[(group << 3) + slot];
                                int otherOffset = other.offset;
                                // Entries at the same offset as the resized one also move. A shift
                                // that would go below 0 is dropped, leaving that offset as it was.
                                if (otherOffset >= offset && other != item) {
                                    int shifted = otherOffset + delta;
                                    if (shifted >= 0) {
                                        other.offset = shifted;
                                    }
                                }
                            }
                            word >>= 8;
                        }
                        // Only the last group scans fewer than 8 slots, so the walk ends after it.
                        if (slots != 8) {
                            return true;
                        }
                    }
                    if (group == lastGroup) {
                        return true;
                    }
                    group++;
                }
            }
        }
        return true;
    }
}
