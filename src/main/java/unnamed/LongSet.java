/*
 * An open-addressing hash set of longs: one control byte per slot, packed eight to a long, sits
 * beside a values array, and probes test eight slots at once with bit tricks. initialize sizes
 * both arrays and marks slots empty; findIndex gives the first free slot for a hash, and contains
 * follows the same probe order, comparing 7-bit tags before values. equals, hashCode and toString
 * scan the control words and skip words without a full slot.
 */
package unnamed;

import java.util.Arrays;

public final class LongSet {
    /**
     * A control byte below 128 marks a full slot holding its tag; the high-bit-only fill byte
     * written by initialize marks empty, and 255 is the sentinel.
     */
    public long[] control = TableSizing.EMPTY_CONTROL;
    public long[] valuesArr = EmptyArrays.LONGS;
    public int mask;
    public int size;
    public int growthLeft;
    public LongSet(int capacity) {
        if (capacity < 0) {
            ThrowHelper.fail("Capacity must be a positive value.");
            throw null;
        }
        initialize(TableSizing.capacityFor(capacity));
    }

    public final boolean contains(long element) {
        // The low 7 bits of the scrambled hash become the tag and the bits above them pick the
        // starting slot.
        int hash = Long.hashCode(element) * -862048943;
        int spread = hash ^ (hash << 16);
        int tag = spread & 127;
        int mask = this.mask;
        int probeOffset = (spread >>> 7) & mask;
        int probeIndex = 0;
        while (true) {
            long[] controlBytes = this.control;
            int word = probeOffset >> 3;
            // A group may span two words: probeOffset 10 gives word 1 and shift 16, taking six
            // bytes from word 1 and two from word 2; the sign mask drops word 2 when shift is 0,
            // where a shift by 64 would leave it unchanged.
            int shift = (probeOffset & 7) << 3;
            // eight control bytes of the group starting at probeOffset
            long group = ((controlBytes[word + 1] << (64 - shift)) & ((-(long) shift) >> 63)) | (controlBytes[word] >>> shift);
            // Multiplying by the constant with a 1 in every byte copies the tag into each byte, so
            // the XOR zeroes exactly the bytes equal to the tag.
            long diff = (tag * 72340172838076673L) ^ group;
            // Flags the zero bytes of diff, possibly with false hits, so each candidate's value is
            // still compared; matches &= matches - 1 drops the lowest flag.
            for (long matches = (~diff) & (diff - 72340172838076673L) & -9187201950435737472L; matches != 0L; matches &= matches - 1L) {
                int slot = ((Long.numberOfTrailingZeros(matches) >> 3) + probeOffset) & mask;
                if (this.valuesArr[slot] == element) {
                    return true;
                }
            }
            // an empty slot in the group ends the probe sequence
            if ((group & ((~group) << 6) & -9187201950435737472L) != 0L) {
                return false;
            }
            probeIndex += 8;
            probeOffset = (probeOffset + probeIndex) & mask;
        }
    }

    /**
     * Takes the first byte, in probe order, with the high bit set and bit 0 clear, so empty slots
     * qualify and the sentinel never does; the loop exits only on such a byte.
     */
    public final int findIndex(int hash) {
        int mask = this.mask;
        int probeOffset = hash & mask;
        int probeIndex = 0;
        while (true) {
            long[] controlBytes = this.control;
            int word = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long group = ((controlBytes[word + 1] << (64 - shift)) & ((-(long) shift) >> 63)) | (controlBytes[word] >>> shift);
            long free = group & ((~group) << 7) & -9187201950435737472L;
            if (free != 0L) {
                return (probeOffset + (Long.numberOfTrailingZeros(free) >> 3)) & mask;
            }
            probeIndex += 8;
            probeOffset = (probeOffset + probeIndex) & mask;
        }
    }

    public final void initialize(int capacity) {
        long[] controlBytes;
        int newMask;
        if (capacity > 0) {
            newMask = Math.max(7, TableSizing.normalizeCapacity(capacity));
        } else {
            newMask = 0;
        }
        this.mask = newMask;
        if (newMask == 0) {
            controlBytes = TableSizing.EMPTY_CONTROL;
        } else {
            // Holds mask + 8 bytes rounded up to whole words, so a group read at the last slot
            // stays in bounds: mask 7 needs 2 words and mask 15 needs 3.
            int words = ((newMask + 15) & ~7) >> 3;
            controlBytes = new long[words];
            Arrays.fill(controlBytes, 0, words, -9187201950435737472L);
        }
        this.control = controlBytes;
        int sentinelWord = newMask >> 3;
        long current = controlBytes[sentinelWord];
        // The byte at index mask becomes 255, so it is never taken as empty or free.
        long sentinel = 255L << ((newMask & 7) << 3);
        controlBytes[sentinelWord] = (current & ~sentinel) | sentinel;
        this.growthLeft = TableSizing.loadLimit(this.mask) - this.size;
        this.valuesArr = new long[newMask];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LongSet)) {
            return false;
        }
        LongSet longSet = (LongSet) obj;
        if (longSet.size != this.size) {
            return false;
        }
        long[] values = this.valuesArr;
        long[] controlBytes = this.control;
        int lastWord = controlBytes.length - 2;
        if (lastWord < 0) {
            return true;
        }
        int word = 0;
        while (true) {
            long bytes = controlBytes[word];
            // The word is skipped when every byte has the high bit set and bit 0 clear, meaning no
            // full slot and no sentinel.
            if ((((~bytes) << 7) & bytes & -9187201950435737472L) != -9187201950435737472L) {
                // Words before lastWord give 8 slots and lastWord gives 7: for mask 15, word 0
                // yields 8 slots and word 1 yields 7, stopping before the sentinel at byte 15.
                int slots = 8 - (~(word - lastWord) >>> 31);
                for (int k = 0; k < slots; k++) {
                    if ((bytes & 255L) < 128L && !longSet.contains(values[(word << 3) + k])) {
                        return false;
                    }
                    bytes >>= 8;
                }
                if (slots != 8) {
                    return true;
                }
            }
            if (word == lastWord) {
                return true;
            }
            word++;
        }
    }

    @Override
    public final int hashCode() {
        long[] values = this.valuesArr;
        long[] controlBytes = this.control;
        int lastWord = controlBytes.length - 2;
        int hash = 0;
        if (lastWord < 0) {
            return 0;
        }
        int word = 0;
        while (true) {
            long bytes = controlBytes[word];
            if ((((~bytes) << 7) & bytes & -9187201950435737472L) != -9187201950435737472L) {
                int slots = 8 - (~(word - lastWord) >>> 31);
                for (int k = 0; k < slots; k++) {
                    if ((bytes & 255L) < 128L) {
                        // A plain sum of element hashes, so slot order does not change the result.
                        hash = Long.hashCode(values[(word << 3) + k]) + hash;
                    }
                    bytes >>= 8;
                }
                if (slots != 8) {
                    return hash;
                }
            }
            if (word == lastWord) {
                return hash;
            }
            word++;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        long[] values = this.valuesArr;
        long[] controlBytes = this.control;
        int lastWord = controlBytes.length - 2;
        if (lastWord >= 0) {
            int word = 0;
            int count = 0;
            outer:
            while (true) {
                long bytes = controlBytes[word];
                if ((((~bytes) << 7) & bytes & -9187201950435737472L) != -9187201950435737472L) {
                    int slots = 8 - (~(word - lastWord) >>> 31);
                    for (int k = 0; k < slots; k++) {
                        if ((bytes & 255L) < 128L) {
                            long value = values[(word << 3) + k];
                            if (count != 0) {
                                sb.append(", ");
                            }
                            if (count == -1) {
                                sb.append("...");
                                break outer;
                            }
                            sb.append(value);
                            count++;
                        }
                        bytes >>= 8;
                    }
                    if (slots != 8) {
                        break;
                    }
                }
                if (word == lastWord) {
                    break;
                }
                word++;
            }
        }
        return sb.append("]").toString();
    }
}
