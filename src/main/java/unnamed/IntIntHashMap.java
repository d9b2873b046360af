/*
 * Open-addressing map from int keys to int values that keeps one control byte per slot, packed
 * eight to a long, and probes eight slots at a time. A control byte below 128 marks a full slot
 * and holds the low seven bits of the key's scrambled hash; 128 (0x80) marks empty, 254 (0xFE)
 * deleted and 255 (0xFF) the sentinel at index bucketMask. put, indexOf and findEmptySlot share
 * the same hash scramble and probe sequence, whose stride grows by 8 each round, so lookups
 * retrace the path used for insertion. Keys and values sit in parallel arrays at the slot index.
 * Bytes after the sentinel copy the first group, so an eight-byte read near the end needs no
 * wrap-around.
 */
package unnamed;

import java.util.Arrays;

public final class IntIntHashMap {
   /**
    * Slot i is the byte at bit (i & 7) * 8 of word i >> 3.
    */
   public long[] control;
   public int[] keys;
   public int[] values;
   /**
    * Serves both as the probe mask (position & bucketMask) and as the slot count. keys and values
    * have bucketMask entries, and control index bucketMask holds the sentinel.
    */
   public int bucketMask;
   /**
    * Empty slots that may still be filled before put must grow or rehash. Reusing a deleted slot
    * does not consume this budget.
    */
   public int growthLeft;
   public int size;

   public IntIntHashMap(int capacity) {
      this.control = TableSizing.EMPTY_CONTROL;
      this.keys = IntArrayConstants.EMPTY;
      this.values = IntArrayConstants.EMPTY;
      // Zero is accepted; only a negative capacity takes the failure path.
      if (capacity >= 0) {
         this.allocate(TableSizing.bucketsFor(capacity));
      } else {
         CoroutineErrors.fail("Capacity must be a positive value.");
         throw null;
      }
   }

   public IntIntHashMap() {
      this(6);
   }

   public final void clear() {
      // keys and values are not zeroed here. Slots are judged only by their control byte, so stale
      // numbers are never read.
      this.size = 0;
      if (this.control != TableSizing.EMPTY_CONTROL) {
         n30.g0(this.control, -9187201950435737472L);
         long[] control = this.control;
         int mask = this.bucketMask;
         int group = mask >> 3;
         // the control byte at index bucketMask is set to 0xFF
         control[group] |= 255L << ((mask & 7) << 3);
      }

      // Recomputed from the full budget, since size is now 0.
      this.growthLeft = TableSizing.growthFor(this.bucketMask) - this.size;
   }

   // Probes the groups of eight control bytes until one holds an empty or deleted slot.
   public final int findEmptySlot(int hash) {
      int stride = 0;
      int position = hash & this.bucketMask;

      while (true) {
         int offset = (position & 7) << 3;
         // Reads the eight control bytes starting at position, joining the tail of one word with
         // the head of the next. -offset >> 63 is all ones for a non-zero offset and zero
         // otherwise. That drops the second word when position is word-aligned, because Java
         // treats a shift by 64 as a shift by 0.
         long group = this.control[position >> 3] >>> offset | -offset >> 63 & this.control[(position >> 3) + 1] << (64 - offset);
         // Flags bytes with the high bit set and bit 0 clear, which are 0x80 (empty) and 0xFE
         // (deleted). Full bytes and the 0xFF sentinel are excluded.
         long emptyMatch = ~(group << 7) & group & -9187201950435737472L;
         if (emptyMatch != 0L) {
            // Trailing zeros divided by 8 give the byte offset within the group. For example, a
            // flag at bit 23 gives offset 2, so the slot is position + 2, wrapped by the mask.
            return position + (Long.numberOfTrailingZeros(emptyMatch) >> 3) & this.bucketMask;
         }

         stride += 8;
         position = position + stride & this.bucketMask;
      }
   }

   public final int indexOf(int key) {
      int hash = Integer.hashCode(key);
      // Scrambles the key by multiplying and folding the low half into the high. h >>> 7 picks the
      // starting slot, and the low 7 bits (h2) are what a full control byte stores.
      int evenHash = -862048943 * hash;
      int h = evenHash ^ evenHash << 16;
      int h2 = h & 127;
      int stride = 0;
      int position = h >>> 7 & this.bucketMask;

      while (true) {
         int offset = (position & 7) << 3;
         long group = this.control[position >> 3] >>> offset | -offset >> 63 & this.control[(position >> 3) + 1] << (64 - offset);
         // Broadcasts h2 to all eight bytes and XORs with the group, so bytes equal to h2 become
         // zero. The subtract-and-mask on the next line flags those zero bytes, and each flagged
         // slot is still confirmed by comparing the key.
         long match = (long)h2 * 72340172838076673L ^ group;

         for (long matches = match - 72340172838076673L & ~match & -9187201950435737472L; matches != 0L; matches &= matches - 1L) {
            int index = (Long.numberOfTrailingZeros(matches) >> 3) + position & this.bucketMask;
            if (this.keys[index] == key) {
               return index;
            }
         }

         // Matches only 0x80 bytes, where bit 1 is clear and the high bit set. An empty slot ends
         // the search because the key would have been stored there. Deleted slots do not stop the
         // probe.
         if ((~(group << 6) & group & -9187201950435737472L) != 0L) {
            return -1;
         }

         stride += 8;
         position = position + stride & this.bucketMask;
      }
   }

   public final int get(int key) {
      int index = this.indexOf(key);
      // A missing key and a stored value of -1 both give -1; indexOf tells them apart.
      return index >= 0 ? this.values[index] : -1;
   }

   public final void allocate(int buckets) {
      // A positive request gets at least 7 slots; zero leaves the map on the shared empty control
      // array.
      this.bucketMask = buckets > 0 ? Math.max(7, TableSizing.capacityToBuckets(buckets)) : 0;
      if (this.bucketMask == 0) {
         this.control = TableSizing.EMPTY_CONTROL;
      } else {
         // Control needs bucketMask slots, one sentinel and the mirror bytes, rounded up to whole
         // words. For bucketMask 7 this is (7 + 15) & -8 = 16 bytes, two longs; for 15 it is 24
         // bytes, three longs.
         int groups = (this.bucketMask + 15 & -8) >> 3;
         this.control = new long[groups];
         Arrays.fill(this.control, 0, groups, -9187201950435737472L);
      }
      int mask = this.bucketMask;
      int group = mask >> 3;
      this.control[group] |= 255L << ((mask & 7) << 3);
      // Uses the current size. When put grows the table, this already accounts for the entries
      // about to be copied in.
      this.growthLeft = TableSizing.growthFor(this.bucketMask) - this.size;
      this.keys = new int[this.bucketMask];
      this.values = new int[this.bucketMask];
   }

   public final void put(int key, int value) {
      int hash = Integer.hashCode(key);
      int evenHash = -862048943 * hash;
      int h = evenHash ^ evenHash << 16;
      int h1 = h >>> 7;
      int lowBits = h & 127;
      int stride = 0;
      int position = h >>> 7 & this.bucketMask;

      while (true) {
         int offset = (position & 7) << 3;
         long group = this.control[position >> 3] >>> offset | -offset >> 63 & this.control[(position >> 3) + 1] << (64 - offset);
         long match = (long)lowBits * 72340172838076673L ^ group;

         // Key already present: only the value changes and size stays the same.
         for (long matches = ~match & match - 72340172838076673L & -9187201950435737472L; matches != 0L; matches &= matches - 1L) {
            int index = (Long.numberOfTrailingZeros(matches) >> 3) + position & this.bucketMask;
            if (this.keys[index] == key) {
               this.keys[index] = key;
               this.values[index] = value;
               return;
            }
         }

         // An empty byte in this group proves the key is absent. The key then goes into the first
         // empty or deleted slot on its probe path, which can lie in an earlier group than this
         // one.
         if ((~(group << 6) & group & -9187201950435737472L) != 0L) {
            int slot = this.findEmptySlot(h1);
            // Making room is needed only when the budget is used up and the chosen slot is empty
            // (not 0xFE). A deleted slot can be reused at no cost.
            if (this.growthLeft == 0 && ((this.control[slot >> 3] >> ((slot & 7) << 3)) & 255L) != 254L) {
               // Unsigned comparison of size*32 against bucketMask*25. If live entries fill at
               // most 25/32 of the slots, the shortage comes from deleted markers, and rehashing
               // in place reclaims them. For example, with bucketMask 15, size 11 gives 352 <= 375
               // and rehashes in place, while size 12 gives 384 > 375 and grows.
               if (this.bucketMask > 8 && Long.compare(this.size * 32L ^ Long.MIN_VALUE, this.bucketMask * 25L ^ Long.MIN_VALUE) <= 0) {
                  // rehash in place: deleted slots become empty, full slots become deleted and are moved back
                  long[] control = this.control;
                  int groups = this.bucketMask + 7 >> 3;

                  for (int i = 0; i < groups; ++i) {
                     long v = control[i] & -9187201950435737472L;
                     // Per byte, a full byte (v = 0) becomes 0xFF & 0xFE = 0xFE, and any byte with
                     // the high bit set becomes 0x7F + 1 = 0x80.
                     control[i] = 0xfefefefefefefefeL & ~v + (v >>> 7);
                  }

                  int lastIndex = n30.l0(control);
                  // The conversion also turned the 0xFF byte into empty, so it is written back.
                  // Word lastIndex is then reloaded from word 0 to match the new first group.
                  control[lastIndex - 1] = control[lastIndex - 1] & 72057594037927935L | 0xff00000000000000L;
                  control[lastIndex] = control[0];
                  int current = 0;

                  // Visits each slot in order; bytes still 0xFE hold entries not yet re-placed.
                  while (current != this.bucketMask) {
                     int gi = current >> 3;
                     int groupOffset = (current & 7) << 3;
                     long group1 = control[gi];
                     long groupSlotState = group1 >> groupOffset & 255L;
                     if (groupSlotState == 254L) {
                        int hash1 = Integer.hashCode(this.keys[current]);
                        int evenHash1 = -862048943 * hash1;
                        int h2 = evenHash1 ^ evenHash1 << 16;
                        int probe = h2 >>> 7;
                        int newSlot = this.findEmptySlot(probe);
                        int idealSlot = probe & this.bucketMask;
                        // Distances are measured in groups of eight from the ideal slot. If the
                        // free slot lies in the same group as the current one, moving gains
                        // nothing for lookups, so only the hash byte is restored.
                        int ideal = (newSlot - idealSlot & this.bucketMask) / 8;
                        int actual = (current - idealSlot & this.bucketMask) / 8;
                        if (ideal == actual) {
                           control[gi] = (long)(h2 & 127) << groupOffset | control[gi] & ~(255L << groupOffset);
                           // Keeps the mirror word in step with group 0 after each control write,
                           // with its top byte set to 0x80.
                           control[control.length - 1] = control[0] & 72057594037927935L | Long.MIN_VALUE;
                        } else {
                           int newGroup = newSlot >> 3;
                           int newOffset = (newSlot & 7) << 3;
                           long newGroupBits = control[newGroup];
                           // Target is empty: move the entry there and mark the current slot
                           // empty.
                           if ((newGroupBits >> newOffset & 255L) == 128L) {
                              control[newGroup] = ~(255L << newOffset) & newGroupBits | (long)(h2 & 127) << newOffset;
                              control[gi] = control[gi] & ~(255L << groupOffset) | 128L << groupOffset;
                              this.keys[newSlot] = this.keys[current];
                              this.keys[current] = 0;
                              this.values[newSlot] = this.values[current];
                              this.values[current] = 0;
                           } else {
                              // Target holds another entry still marked 0xFE. The two are swapped,
                              // and current steps back so the swapped-in entry is placed on the
                              // next pass.
                              control[newGroup] = (long)(h2 & 127) << newOffset | ~(255L << newOffset) & newGroupBits;
                              int key1 = this.keys[current];
                              this.keys[current] = this.keys[newSlot];
                              this.keys[newSlot] = key1;
                              int value1 = this.values[current];
                              this.values[current] = this.values[newSlot];
                              this.values[newSlot] = value1;
                              --current;
                           }

                           control[control.length - 1] = control[0] & 72057594037927935L | Long.MIN_VALUE;
                        }
                     }

                     ++current;
                  }

                  // The rehash keeps size, so the budget is the full growth allowance minus live
                  // entries.
                  this.growthLeft = TableSizing.growthFor(this.bucketMask) - this.size;
               } else {
                  int newBuckets = TableSizing.nextBuckets(this.bucketMask);
                  long[] control = this.control;
                  int[] keys = this.keys;
                  int[] values = this.values;
                  int mask = this.bucketMask;
                  // allocate replaces bucketMask and all three arrays; the old ones were saved
                  // just above for copying.
                  this.allocate(newBuckets);
                  long[] newControl = this.control;
                  int[] newKeys = this.keys;
                  int[] newValues = this.values;
                  int newMask = this.bucketMask;

                  for (int i = 0; i < mask; ++i) {
                     // Only full slots (byte below 128) are copied, so deleted markers vanish. No
                     // key comparison is needed because the keys are already distinct.
                     if (((control[i >> 3] >> ((i & 7) << 3)) & 255L) < 128L) {
                        int k = keys[i];
                        hash = Integer.hashCode(k);
                        evenHash = -862048943 * hash;
                        h = evenHash ^ evenHash << 16;
                        int newSlot = this.findEmptySlot(h >>> 7);
                        int p = newSlot >> 3;
                        int bitOffset = (newSlot & 7) << 3;
                        newControl[(newSlot - 7 & newMask) + (newMask & 7) >> 3] = newControl[p] = newControl[p] & ~(255L << bitOffset) | ((long)h & 127L) << bitOffset;
                        newKeys[newSlot] = k;
                        newValues[newSlot] = values[i];
                     }
                  }
               }

               // The control layout changed, so the insert slot is searched for again.
               slot = this.findEmptySlot(h1);
            }

            ++this.size;
            int groupOffset = (slot & 7) << 3;
            long slotGroup = this.control[slot >> 3];
            // Only filling an empty slot consumes growth.
            this.growthLeft -= (slotGroup >> groupOffset & 255L) == 128L ? 1 : 0;
            int mask = this.bucketMask;
            // the first group's bytes are mirrored after the end of the table
            this.control[(slot - 7 & mask) + (mask & 7) >> 3] = this.control[slot >> 3] = slotGroup & ~(255L << groupOffset) | (long)lowBits << groupOffset;
            this.keys[slot] = key;
            this.values[slot] = value;
            return;
         }

         stride += 8;
         position = position + stride & this.bucketMask;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof IntIntHashMap)) {
         return false;
      } else if (((IntIntHashMap)other).size != this.size) {
         return false;
      } else {
         // Equal when sizes match and every entry here is found in other with the same value; slot
         // order and table size do not matter.
         int[] k = this.keys;
         int[] v = this.values;
         long[] c = this.control;
         int last = c.length - 2;
         int i = 0;
         if (last >= 0) {
            while (true) {
               long group = c[i];
               // Skips words whose bytes are all empty or deleted.
               if ((~(group << 7) & group & -9187201950435737472L) != -9187201950435737472L) {
                  // Eight slots per word, except the word at index last, which has seven because
                  // its top byte is the sentinel. ~(i - last) >>> 31 is 1 only when i >= last.
                  int count = 8 - (~(i - last) >>> 31);
                  for (int j = 0; j < count; group >>= 8) {
                     if ((255L & group) < 128L) {
                        int mk = k[(i << 3) + j];
                        int mv = v[(i << 3) + j];
                        int index = ((IntIntHashMap)other).indexOf(mk);
                        if (index < 0 || mv != ((IntIntHashMap)other).values[index]) {
                           return false;
                        }
                     }

                     ++j;
                  }

                  // A count of seven means the sentinel word was just scanned and no slots follow.
                  if (count != 8) {
                     return true;
                  }
               }

               if (i == last) {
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
   public final int hashCode() {
      int result = 0;
      int[] k = this.keys;
      int[] v = this.values;
      long[] c = this.control;
      int last = c.length - 2;
      int i = 0;
      if (last >= 0) {
         while (true) {
            long group = c[i];
            if ((~(group << 7) & group & -9187201950435737472L) != -9187201950435737472L) {
               int count = 8 - (~(i - last) >>> 31);
               for (int j = 0; j < count; group >>= 8) {
                  if ((255L & group) < 128L) {
                     int ik = k[(i << 3) + j];
                     // Adds key hash XOR value hash for each entry. The sum does not depend on
                     // slot order, so maps that are equal under equals hash alike; for example,
                     // {1=2} hashes to 1 ^ 2 = 3.
                     result += Integer.hashCode(ik) ^ Integer.hashCode(v[(i << 3) + j]);
                  }

                  ++j;
               }

               if (count != 8) {
                  return result;
               }
            }

            if (i == last) {
               return result;
            }

            ++i;
         }
      } else {
         return result;
      }
   }

   @Override
   public final String toString() {
      if (this.size == 0) {
         return "{}";
      } else {
         StringBuilder builder = (new StringBuilder()).append('{');
         int count = 0;
         int[] k = this.keys;
         int[] v = this.values;
         long[] c = this.control;
         int last = c.length - 2;
         int i = 0;
         if (last >= 0) {
            while (true) {
               long group = c[i];
               if ((~(group << 7) & group & -9187201950435737472L) != -9187201950435737472L) {
                  int slots = 8 - (~(i - last) >>> 31);
                  for (int j = 0; j < slots; group >>= 8) {
                     if ((255L & group) < 128L) {
                        int ik = k[(i << 3) + j];
                        int iv = v[(i << 3) + j];
                        builder.append(ik).append("=").append(iv);
                        // Adds a separator only until count reaches size, giving output such as
                        // {1=2, 3=4} in slot order with no trailing comma.
                        if (++count < this.size) {
                           builder.append(", ");
                        }
                     }

                     ++j;
                  }

                  if (slots != 8) {
                     break;
                  }
               }

               if (i == last) {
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
