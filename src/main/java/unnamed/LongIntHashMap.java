/*
 * Open-addressing map from long keys to int values, stored as parallel key and value arrays plus a
 * control array with one byte per slot, eight bytes to a long. Each key's hash splits into a 7-bit
 * tag, kept in the control byte, and a start slot. indexOf, put and findEmptySlot probe eight
 * slots at a time with bitwise tests on a whole control word. put first looks for the key, then
 * takes a free slot, rehashing in place or growing through allocate when growthLeft is used up.
 * equals, hashCode and toString walk the control words and visit only full slots.
 */
package unnamed;

import java.util.Arrays;

public final class LongIntHashMap {
    /**
     * Number of stored entries; put adds one only for a new key.
     */
    public int size;
    /**
     * Free slots that may still be filled before put must rehash or grow. Taking a 0x80 slot
     * lowers it, and reusing a 0xFE slot does not.
     */
    public int growthLeft;
    /**
     * Slot index mask: probes wrap with & mask, and allocate stores the sentinel byte at index
     * mask.
     */
    public int mask;
    /**
     * Control bytes hold 0x80 for empty, 0xFE for a reusable slot, 0xFF for the sentinel, and
     * 0..0x7F for a full slot holding the key's tag. Bytes after the sentinel mirror the first
     * ones, so an 8-byte read that starts near the end needs no wrap.
     */
    public long[] control;
    public long[] keys;
    public int[] values;

    public LongIntHashMap(int capacity) {
        int slots;
        this.control = TableSizing.EMPTY_GROUP;
        this.keys = EmptyArrays.EMPTY_LONG_ARRAY;
        this.values = EmptyIntArrays.EMPTY_INT_ARRAY;
        if (capacity < 0) {
            CoroutineErrors.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        // TableSizing turns the requested entry count into a slot count before allocating.
        slots = TableSizing.unloadedCapacity(capacity);
        this.allocate(slots);
    }

    /**
     * Returns the first slot, probing from hashCode & mask, whose control byte is 0x80 or 0xFE.
     * The test keeps bytes with bit 7 set and bit 0 clear, which excludes full bytes (bit 7 clear)
     * and the 0xFF sentinel.
     */
    public int findEmptySlot(int hashCode) {
        int i = this.mask;
        int v = hashCode & i;
        int offset = 0;

        while (true) {
            long[] ctrl = this.control;
            int group = v >> 3;
            int shift = (v & 7) << 3;
            // Reads the eight control bytes from slot v onward and takes the higher ones from the
            // next word. The -(long)shift >> 63 mask zeroes that part when shift is 0, because
            // Java treats a shift by 64 as a shift by 0.
            long word = (ctrl[group] >>> shift)
                    | (ctrl[group + 1] << (64 - shift)) & -(long) shift >> 63;
            long emptyMask = 0x8080808080808080L & word & (~word << 7);
            if (emptyMask != 0L) {
                // Trailing zeros divided by 8 give the byte offset of the lowest matching slot in
                // the group.
                int off = Long.numberOfTrailingZeros(emptyMask) >> 3;
                return (v + off) & i;
            }

            offset += 8;
            v = (v + offset) & i;
        }
    }

    /**
     * Returns the slot that holds key, or -1 when the key is absent.
     */
    public int indexOf(long key) {
        // Mixes the key hash by multiplying and folding the low half into the high half. The low 7
        // bits become the tag, and the remaining bits choose the start slot.
        int hash = Long.hashCode(key) * -862048943;
        int finalHash = hash ^ (hash << 16);
        int h2 = finalHash & 0x7F;
        int i = this.mask;
        int v = (finalHash >>> 7) & i;

        int offset = 0;

        while (true) {
            long[] ctrl = this.control;
            int group = v >> 3;
            int shift = (v & 7) << 3;
            long word = (ctrl[group] >>> shift) | (ctrl[group + 1] << (64 - shift)) & -(long) shift >> 63;

            // XOR with the tag repeated in every byte turns matching bytes into zero. Subtracting
            // 0x01 per byte and masking with ~x and the high bits flags those zero bytes, and each
            // flag is only a candidate that the key comparison confirms.
            long mask = h2 * 72340172838076673L ^ word;
            long matches = 0x8080808080808080L & (mask - 72340172838076673L) & ~mask;

            while (matches != 0L) {
                int localIndex = (Long.numberOfTrailingZeros(matches) >> 3);
                int i2 = (v + localIndex) & i;
                if (this.keys[i2] == key) {
                    return i2;
                }
                // Clears the lowest flag to move to the next candidate.
                matches &= matches - 1;
            }

            // This test needs bit 7 set and bit 1 clear, so it accepts only 0x80. Lookups
            // therefore probe past 0xFE slots and stop at the first group that has a never-used
            // slot.
            long empties = 0x8080808080808080L & word & (~word << 6);
            if (empties != 0L) {
                return -1;
            }

            // The step grows by 8 each round: for mask 31 and start slot 5, the groups begin at 5,
            // 13, 29, 21 and so on.
            offset += 8;
            v = (v + offset) & i;
        }
    }

    /**
     * Returns the value for key. A missing key goes to Checks.fail with a message that names it,
     * and 0 is returned if that call comes back.
     */
    public int get(long key) {
        int index = this.indexOf(key);
        if (index >= 0) {
            return this.values[index];
        }
        Checks.fail(StringFormatter.join(key, "Cannot find value for key "));
        return 0;
    }

    /**
     * Replaces the arrays for the given slot count without copying entries, so callers reinsert
     * entries themselves. size is kept, which means growthLeft is computed against the current
     * count.
     */
    public void allocate(int capacity) {
        int bytes;
        int length;
        if (capacity > 0) {
            int slots = Math.max(7, TableSizing.normalizeCapacity(capacity));
            this.mask = slots;
        } else {
            this.mask = 0;
        }

        if (this.mask == 0) {
            this.control = TableSizing.EMPTY_GROUP;
        } else {
            // Reserves room for mask + 1 bytes plus 7 mirrored bytes, rounded up to whole longs:
            // mask 7 gives 16 bytes (2 longs) and mask 31 gives 40 bytes (5 longs).
            length = (this.mask + 15) & ~7;
            this.control = new long[length >> 3];
            bytes = this.control.length;
            // The fill value sets every byte to 0x80, so every slot starts empty.
            Arrays.fill(this.control, 0, bytes, -9187201950435737472L);
        }

        int groups = this.mask >> 3;
        // Writes 0xFF at byte index mask, and neither tag matching nor the free-slot tests accept
        // that byte.
        this.control[groups] = this.control[groups] & ~(0xFFL << ((this.mask & 7) << 3)) | 0xFFL << ((this.mask & 7) << 3);
        // loadedCapacity gives how many slots may be filled at this size.
        this.growthLeft = TableSizing.loadedCapacity(this.mask) - this.size;
        this.keys = new long[this.mask];
        this.values = new int[this.mask];
    }

    /**
     * Inserts key or overwrites its value; the parameters come value first, then key.
     */
    public void put(int value, long key) {
        int hash = Long.hashCode(key) * -862048943;
        int finalHash = hash ^ (hash << 16);
        // Start-slot bits, which are also passed to findEmptySlot, and that method masks them the
        // same way.
        int group = finalHash >>> 7;
        int enc = finalHash & 0x7F;
        int i = this.mask;
        int v = group & i;
        int offset = 0;

        while (true) {
            long[] ctrl = this.control;
            int groupIndex = v >> 3;
            int shift = (v & 7) << 3;
            long word = (ctrl[groupIndex] >>> shift) | (ctrl[groupIndex + 1] << (64 - shift)) & -(long) shift >> 63;

            long matchMask = enc * 72340172838076673L ^ word;
            long matches = 0x8080808080808080L & (matchMask - 72340172838076673L) & ~matchMask;

            while (matches != 0L) {
                int localIndex = (Long.numberOfTrailingZeros(matches) >> 3);
                int slot = (v + localIndex) & i;

                // For a key already present, only the value changes and size stays the same.
                if (this.keys[slot] == key) {
                    this.keys[slot] = key;
                    this.values[slot] = value;
                    return;
                }

                matches &= matches - 1L;
            }

            // A never-used byte in the group proves the key is absent, so the search stops and a
            // free slot is chosen next.
            long freeMask = 0x8080808080808080L & word & (~word << 6);
            if (freeMask != 0L) {
                break;
            }

            offset += 8;
            v = (v + offset) & i;
        }

        int idx = this.findEmptySlot(group);
        // Work on the table is needed only when no growth budget is left and the chosen slot is
        // not a reusable 0xFE slot.
        if (this.growthLeft == 0 && (this.control[idx >> 3] >> ((idx & 7) << 3) & 0xFFL) != 254L) {
            // Rehashes in place when mask is above 8 and the load is at most 25/32. With mask 15,
            // size 11 gives 352 <= 375 and rehashes in place, while size 12 gives 384 > 375 and
            // grows.
            if (this.mask > 8 && this.size * 32L <= (long) this.mask * 25L) {
                // 内部调整哈希表的逻辑
                long[] ctrl = this.control;
                int cap = this.mask;
                long[] keyArr = this.keys;
                int[] valArr = this.values;
                int limit = cap + 7;

                int bytes = limit >> 3;
                for (int idx2 = 0; idx2 < bytes; idx2++) {
                    // Within each word, full bytes become 0xFE, marking entries still to be
                    // placed, and every 0x80 or 0xFE byte becomes 0x80.
                    long maskedValue = 0x8080808080808080L & ctrl[idx2];
                    ctrl[idx2] = 0xFEFEFEFEFEFEFEFEL & (~maskedValue + (maskedValue >>> 7));
                }

                bytes = ArraysKt.lastIndex(ctrl);
                // Restores the 0xFF sentinel as the top byte of the second-to-last word and copies
                // word 0 into the last word.
                ctrl[bytes - 1] = ctrl[bytes - 1] & 72057594037927935L | 0xFF00000000000000L;
                ctrl[bytes] = ctrl[0];

                int idx2 = 0;
                while (idx2 != cap) {
                    int g = idx2 >> 3;
                    int byteShift = (idx2 & 7) << 3;
                    long b = ctrl[g] >> byteShift & 0xFFL;

                    // A 0xFE byte here holds an entry that is not yet placed.
                    if (b != 0x80L && b == 254L) {
                        // 重新散列造成的迁移
                        long currentKey = keyArr[idx2];
                        int h = Long.hashCode(currentKey) * -862048943;
                        int fh = h ^ (h << 16);
                        int newIndex = findEmptySlot(fh >>> 7);

                        int origin = (fh >>> 7) & cap;
                        // When the new slot and the current one fall in the same 8-slot group
                        // counted from the start slot, the entry stays and only gets its tag back.
                        if (((newIndex - origin) & cap) / 8 == ((idx2 - origin) & cap) / 8) {
                            ctrl[g] = ctrl[g] & ~(0xFFL << byteShift) | (long) (fh & 0x7F) << byteShift;
                            // Refreshes the last word from the first seven bytes of word 0, with
                            // 0x80 as its top byte.
                            ctrl[ctrl.length - 1] = ctrl[0] & 72057594037927935L | -9223372036854775808L;
                        } else {
                            int newGroup = newIndex >> 3;
                            int newShift = (newIndex & 7) << 3;
                            long val = ctrl[newGroup];

                            // The target is empty, so the entry moves there and its old slot
                            // becomes empty.
                            if ((val >> newShift & 0xFFL) == 0x80L) {
                                ctrl[newGroup] = val & ~(0xFFL << newShift) | (long) (fh & 0x7F) << newShift;
                                ctrl[g] = ctrl[g] & ~(0xFFL << byteShift) | 0x80L << byteShift;
                                keyArr[newIndex] = keyArr[idx2];
                                keyArr[idx2] = 0L;
                                valArr[newIndex] = valArr[idx2];
                                valArr[idx2] = 0;
                            } else {
                                // The target holds another pending entry, so the two are swapped
                                // and idx2 is decremented to process the swapped-in entry at this
                                // index next.
                                ctrl[newGroup] = ctrl[newGroup] & ~(0xFFL << newShift) | (long) (fh & 0x7F) << newShift;
                                long tmp = keyArr[newIndex];
                                keyArr[newIndex] = keyArr[idx2];
                                keyArr[idx2] = tmp;
                                int tmpVal = valArr[newIndex];
                                valArr[newIndex] = valArr[idx2];
                                valArr[idx2] = tmpVal;
                                --idx2;
                            }

                            ctrl[ctrl.length - 1] = ctrl[0] & 72057594037927935L | -9223372036854775808L;
                        }
                    }
                    idx2++;
                }

                // No pending marks remain, so the budget is recomputed from size.
                this.growthLeft = TableSizing.loadedCapacity(this.mask) - this.size;
            } else {
                // Grows by keeping the old arrays, allocating the larger table, and reinserting
                // every old slot whose byte is below 0x80.
                int newCapacity = TableSizing.nextCapacity(this.mask);
                long[] ctrl = this.control;
                long[] keyArr = this.keys;
                int[] valArr = this.values;
                int cap = this.mask;
                this.allocate(newCapacity);

                long[] newCtrl = this.control;
                long[] newKeys = this.keys;
                int[] newVals = this.values;
                int newCap = this.mask;

                for (int i2 = 0; i2 < cap; ++i2) {
                    if ((ctrl[i2 >> 3] >> ((i2 & 7) << 3) & 0xFFL) < 0x80L) {
                        long key2 = keyArr[i2];
                        int h = Long.hashCode(key2) * -862048943;
                        int fh = h ^ (h << 16);
                        int slot = findEmptySlot(fh >>> 7);
                        int g = slot >> 3;
                        int s = (slot & 7) << 3;
                        // Also stores the updated word at the word that holds the mirror position
                        // ((slot - 7) & mask) + (mask & 7). With mask 31, slot 3 maps to 35, past
                        // the sentinel, while slot 20 maps to itself.
                        newCtrl[(((slot - 7) & newCap) + (newCap & 7)) >> 3] = newCtrl[g] = newCtrl[g] & ~(0xFFL << s) | (long) (fh & 0x7F) << s;
                        newKeys[slot] = key2;
                        newVals[slot] = valArr[i2];
                    }
                }
            }

            // The arrays changed, so the free slot is searched for again.
            idx = this.findEmptySlot(group);
        }

        ++this.size;
        // Only taking a 0x80 slot uses growth budget; reusing a 0xFE slot leaves it unchanged.
        this.growthLeft -= (this.control[idx >> 3] >> ((idx & 7) << 3) & 0xFFL) == 0x80L ? 1 : 0;
        // Writes the tag and stores the word at the mirror position as well, in the same way as
        // the grow loop.
        this.control[(((idx - 7) & this.mask) + (this.mask & 7)) >> 3] = this.control[idx >> 3] = this.control[idx >> 3] & ~(0xFFL << ((idx & 7) << 3)) | (long) enc << ((idx & 7) << 3);
        this.keys[idx] = key;
        this.values[idx] = value;
    }

    @Override
    public boolean equals(Object rhs) {
        if (rhs == this) {
            return true;
        } else if (!(rhs instanceof LongIntHashMap)) {
            return false;
        } else if (((LongIntHashMap) rhs).size != this.size) {
            return false;
        } else {
            long[] keys = this.keys;
            int[] values = this.values;
            long[] ctrl = this.control;
            // Scans words 0 through length - 2 and skips the trailing mirror word.
            int limit = ctrl.length - 2;
            if (limit >= 0) {
                int i = 0;
                while (true) {
                    long word = ctrl[i];
                    long inverted = ~word << 7;
                    // A word whose eight bytes all have bit 7 set and bit 0 clear holds no full
                    // slot and is skipped.
                    long empties = word & inverted & 0x8080808080808080L;
                    if (empties != 0x8080808080808080L) {
                        // This yields 8 for every word except the last one scanned, which yields
                        // 7, because ~(i - limit) is negative only when i == limit. Leaving out
                        // that top byte skips the sentinel.
                        int bitLimit = 8 - (~(i - limit) >>> 31);

                        for (int shift = 0; shift < bitLimit; ++shift) {
                            long ctrlByte = word & 0xFFL;
                            if (ctrlByte < 0x80L) {
                                // Slot index is the word index times 8 plus the byte position.
                                int idx = (i << 3) + shift;
                                long key = keys[idx];
                                int value = values[idx];
                                int lhsIndex = ((LongIntHashMap) rhs).indexOf(key);
                                if (lhsIndex < 0 || value != ((LongIntHashMap) rhs).values[lhsIndex]) {
                                    return false;
                                }
                            }

                            // Moves the next slot's byte to the bottom; the sign-extending shift
                            // does no harm because only the low byte is read.
                            word >>= 8;
                        }

                        if (bitLimit != 8) {
                            return true;
                        }
                    }

                    if (i == limit) {
                        return true;
                    }

                    ++i;
                }
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int hashSum = 0;
        long[] keys = this.keys;
        int[] values = this.values;
        long[] ctrl = this.control;
        int limit = ctrl.length - 2;
        if (limit >= 0) {
            int i = 0;
            while (true) {
                long word = ctrl[i];
                long inverted = ~word << 7;
                long empties = word & inverted & 0x8080808080808080L;
                if (empties != 0x8080808080808080L) {
                    int bitLimit = 8 - (~(i - limit) >>> 31);

                    for (int shift = 0; shift < bitLimit; ++shift) {
                        long ctrlByte = word & 0xFFL;
                        if (ctrlByte < 0x80L) {
                            int idx = (i << 3) + shift;
                            long key = keys[idx];
                            int value = values[idx];
                            hashSum += Long.hashCode(key) ^ Integer.hashCode(value);
                        }

                        word >>= 8;
                    }

                    if (bitLimit != 8) {
                        break;
                    }
                }

                if (i == limit) {
                    break;
                }

                ++i;
            }
        }

        return hashSum;
    }

    @Override
    public String toString() {
        if (this.size == 0) {
            return "{}";
        } else {
            StringBuilder builder = new StringBuilder("{");
            int count = 0;
            long[] keys = this.keys;
            int[] values = this.values;
            long[] ctrl = this.control;
            int limit = ctrl.length - 2;
            if (limit >= 0) {
                int i = 0;
                while (true) {
                    long word = ctrl[i];
                    long inverted = ~word << 7;
                    long empties = word & inverted & 0x8080808080808080L;
                    if (empties != 0x8080808080808080L) {
                        int bitLimit = 8 - (~(i - limit) >>> 31);

                        for (int shift = 0; shift < bitLimit; ++shift) {
                            long ctrlByte = word & 0xFFL;
                            if (ctrlByte < 0x80L) {
                                int idx = (i << 3) + shift;
                                long key = keys[idx];
                                int value = values[idx];
                                builder.append(key);
                                builder.append("=");
                                builder.append(value);
                                count++;
                                if (count < this.size) {
                                    builder.append(", ");
                                }
                            }

                            word >>= 8;
                        }

                        if (bitLimit != 8) {
                            break;
                        }
                    }

                    if (i == limit) {
                        break;
                    }

                    ++i;
                }
            }

            builder.append('}');
            return builder.toString();
        }
    }
}
