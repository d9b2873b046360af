/*
 * Open-addressing hash map from object keys to long values that keeps one control byte per slot,
 * packed eight to a long, and scans them eight at a time. findIndex and findEmptySlot probe groups
 * of eight bytes from a hash-derived index and wrap with capacity as a bit mask. allocate and
 * clear set the control bytes, a sentinel byte at position capacity and the growth budget, and
 * equals, hashCode and toString visit each slot whose control byte is below 128.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class SwissTableMap {
    /**
     * Slot i is byte i & 7 of word i >> 3, and allocate adds spare bytes so an eight-byte read
     * starting at any index up to capacity stays in bounds.
     */
    public long[] controlWords;
    public int capacity;
    public int size;
    public int growthLeft;
    public Object[] keys;
    public long[] values;

    public final int findEmptySlot(int hash) {
        int capacity = this.capacity;
        // capacity serves as a bit mask, so every index and returned slot lies in 0..capacity.
        int index = hash & capacity;
        int probeOffset = 0;
        while (true) {
            long[] controlWords = this.controlWords;
            int word = index >> 3;
            int shift = (index & 7) << 3;
            // Reads the 8 control bytes starting at index, which may span two words.
            long low = controlWords[word] >>> shift;
            // Java uses only the low 6 bits of a long shift count, so at shift 0 the shift by 64
            // would keep the next word whole, and the sign mask from -shift clears it in that
            // case. For example, index 13 gives word 1 and shift 40: low holds bytes 13 to 15, and
            // the next word shifted left by 24 supplies bytes 16 to 20.
            long group = controlWords[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long availableMask = group & ~group << 7 & 0x8080808080808080L;
            if (availableMask != 0L) {
                // The lowest set bit names the first available byte, e.g. bit 23 means byte 2, so
                // the slot is index + 2 wrapped by the mask.
                return index + (Long.numberOfTrailingZeros(availableMask) >> 3) & capacity;
            }
            probeOffset += 8;
            index = index + probeOffset & capacity;
        }
    }

    public final int findIndex(Object key) {
        int probeOffset = 0;
        // The key hash (0 for null) is scrambled. Its low 7 bits (h2) are compared with control
        // bytes, and the bits above (h1) pick the first index.
        int hashCode = (key != null ? key.hashCode() : 0) * -862048943;
        int hash = hashCode ^ hashCode << 16;
        int h2 = hash & 0x7f;
        int capacity = this.capacity;
        int h1 = hash >>> 7;
        while (true) {
            int index = h1 & capacity;
            long[] controlWords = this.controlWords;
            int word = index >> 3;
            int shift = (index & 7) << 3;
            long low = controlWords[word] >>> shift;
            long group = controlWords[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Bytes equal to h2 become zero; the mask marks those candidate slots.
            long matches = h2 * 72340172838076673L ^ group;
            // Each round clears the lowest candidate bit, and every candidate is confirmed with a
            // null-tolerant key comparison because different keys can share h2.
            for (long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L; candidates != 0L; candidates &= candidates - 1L) {
                int slot = (Long.numberOfTrailingZeros(candidates) >> 3) + index & capacity;
                if (Intrinsics.areEqual(this.keys[slot], key)) {
                    return slot;
                }
            }
            // When the group passes this test the search ends with -1. Otherwise each probe starts
            // 8, then 16, then 24 slots past the previous one, wrapped by the mask.
            if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                return -1;
            }
            probeOffset += 8;
            h1 = index + probeOffset;
        }
    }

    public final void allocate(int initialCapacity) {
        int newCapacity;
        if (initialCapacity > 0) {
            // A positive request never gets a capacity below 7, and a request of 0 or less uses
            // the shared EMPTY_GROUPS array with zero-length key and value arrays.
            newCapacity = Math.max(7, TableSizing.capacityFor(initialCapacity));
        } else {
            newCapacity = 0;
        }
        this.capacity = newCapacity;
        long[] groups;
        if (newCapacity == 0) {
            groups = TableSizing.EMPTY_GROUPS;
        } else {
            // capacity + 15 is rounded down to a multiple of 8 bytes, so capacity 7 gives 2 words
            // and capacity 15 gives 3.
            int wordCount = (newCapacity + 15 & ~7) >> 3;
            groups = new long[wordCount];
            Arrays.fill(groups, 0, wordCount, -9187201950435737472L);
        }
        this.controlWords = groups;
        // Writes the sentinel byte after the last slot.
        int sentinelWord = newCapacity >> 3;
        long word = groups[sentinelWord];
        long sentinelMask = 255L << ((newCapacity & 7) << 3);
        // Sets every bit of the byte at position capacity, e.g. capacity 7 sets the top byte of
        // word 0.
        groups[sentinelWord] = word & ~sentinelMask | sentinelMask;
        // size is kept rather than reset, and keys and values start as new arrays without the old
        // entries.
        this.growthLeft = TableSizing.growthLimit(this.capacity) - this.size;
        this.keys = new Object[newCapacity];
        this.values = new long[newCapacity];
    }

    public final void clear() {
        this.size = 0;
        long[] groups = this.controlWords;
        if (groups != TableSizing.EMPTY_GROUPS) {
            // The refill overwrites the sentinel, so the sentinel is written again right after.
            ArrayHelpers.fillLongs(groups, -9187201950435737472L);
            long[] jArr = this.controlWords;
            int capacity = this.capacity;
            int sentinelWord = capacity >> 3;
            long word = jArr[sentinelWord];
            long sentinelMask = 255L << ((capacity & 7) << 3);
            jArr[sentinelWord] = word & ~sentinelMask | sentinelMask;
        }
        // Keys are nulled and values are left as they are, because only the control bytes decide
        // which slots are read.
        ArrayHelpers.fillObjects(null, 0, this.keys, this.capacity);
        this.growthLeft = TableSizing.growthLimit(this.capacity) - this.size;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SwissTableMap)) {
            return false;
        }
        SwissTableMap swissTableMap = (SwissTableMap) obj;
        if (swissTableMap.size != this.size) {
            return false;
        }
        Object[] keys = this.keys;
        long[] values = this.values;
        long[] groups = this.controlWords;
        // The last word is never scanned. Each word before lastGroup covers 8 slots and lastGroup
        // covers 7, e.g. capacity 15 gives 3 words and 8 + 7 = 15 slots.
        int lastGroup = groups.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = groups[groupIndex];
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotsInGroup = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotsInGroup; slot++) {
                        if ((0xffL & group) < 128L) {
                            int index = (groupIndex << 3) + slot;
                            Object key = keys[index];
                            long value = values[index];
                            // Because the sizes are equal, it is enough that each full slot's key
                            // is found in the other map with the same value.
                            int otherIndex = swissTableMap.findIndex(key);
                            if (otherIndex < 0 || value != swissTableMap.values[otherIndex]) {
                                return false;
                            }
                        }
                        group >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        return true;
                    }
                }
                if (groupIndex == lastGroup) {
                    return true;
                }
                groupIndex++;
            }
        }
        return true;
    }

    public final int hashCode() {
        Object[] keys = this.keys;
        long[] values = this.values;
        long[] groups = this.controlWords;
        int lastGroup = groups.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            int hash = 0;
            while (true) {
                long group = groups[groupIndex];
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotsInGroup = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotsInGroup; slot++) {
                        if ((0xffL & group) < 128L) {
                            int index = (groupIndex << 3) + slot;
                            Object key = keys[index];
                            long value = values[index];
                            // Each entry adds to the sum on its own, so the result does not depend
                            // on slot order, and maps with equal entries but different capacities
                            // hash alike.
                            hash += (key != null ? key.hashCode() : 0) ^ Long.hashCode(value);
                        }
                        group >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        return hash;
                    }
                }
                if (groupIndex == lastGroup) {
                    return hash;
                }
                groupIndex++;
            }
        } else {
            return 0;
        }
    }

    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        Object[] keys = this.keys;
        long[] values = this.values;
        long[] groups = this.controlWords;
        int lastGroup = groups.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            int written = 0;
            while (true) {
                long group = groups[groupIndex];
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotsInGroup = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotsInGroup; slot++) {
                        if ((0xffL & group) < 128L) {
                            int index = (groupIndex << 3) + slot;
                            Object key = keys[index];
                            long value = values[index];
                            // A map that holds itself as a key prints (this) instead of recursing
                            // into its own toString.
                            if (key == SwissTableMap.this) {
                                key = "(this)";
                            }
                            sb.append(key);
                            sb.append("=");
                            sb.append(value);
                            written++;
                            // The separator follows every entry except the one that brings the
                            // count up to size.
                            if (written < SwissTableMap.this.size) {
                                sb.append(", ");
                            }
                        }
                        group >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        break;
                    }
                }
                if (groupIndex == lastGroup) {
                    break;
                }
                groupIndex++;
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
