/*
 * Map from long keys to objects, kept as two parallel arrays sorted by key and searched by binary
 * search. Deletion only marks a slot with the EMPTY_HELPER tombstone and sets garbage. Compaction
 * is deferred until size(), indexOfKey, keyAt, valueAt, or an insert into full arrays needs it.
 * put reuses a tombstone sitting at the insertion point, shifts later entries right to open a gap,
 * and grows both arrays to sizes of the form 2^n-12 bytes divided by 8.
 */
package unnamed;

import java.util.Arrays;

public final class LongSparseArray2 implements Cloneable {
   /**
    * Set by delete once a slot becomes a tombstone. While it is true, slots below size may hold
    * EMPTY_HELPER and must be compacted before any index-based access.
    */
   public boolean garbage;
   /**
    * Number of used slots, tombstones included, until a compaction rewrites it.
    */
   public int size;
   /**
    * Ascending in slots 0 to size-1. A tombstoned slot keeps its key, so binary search over the
    * range stays valid.
    */
   public long[] keys;
   public Object[] values;

   public LongSparseArray2(int initialCapacity) {
      // A zero capacity shares the empty arrays, and the first put grows them.
      if (initialCapacity == 0) {
         this.keys = ComposeHelpers.emptyLongArray;
         this.values = ComposeHelpers.emptyObjectArray;
         return;
      }
      // round the byte size up to the next ideal allocation size
      int byteSize = initialCapacity * 8;
      // Example: initialCapacity 10 gives 80 bytes. The first ideal size not below that is 2^7-12
      // = 116, so capacity is 116/8 = 14 slots.
      for (int shift = 4; shift < 32; shift++) {
         int ideal = (1 << shift) - 12;
         if (byteSize <= ideal) {
            byteSize = ideal;
            break;
         }
      }
      int capacity = byteSize / 8;
      this.keys = new long[capacity];
      this.values = new Object[capacity];
   }

   public final void clear() {
      int n = this.size;
      Object[] values = this.values;

      // Only the values are nulled so they can be collected. Keys past the new size of 0 are
      // ignored by later searches.
      for (int i = 0; i < n; i++) {
         values[i] = null;
      }

      this.size = 0;
      this.garbage = false;
   }

   public final Object get(long key) {
      // Does not compact. A hit on a tombstone is treated as absent, so a stored null and a
      // missing key both return null.
      int i = ComposeHelpers.binarySearchLongs(this.keys, this.size, key);
      if (i >= 0) {
         Object value = this.values[i];
         if (value != ListUtils.EMPTY_HELPER) {
            return value;
         }
      }

      return null;
   }

   @Override
   public final Object clone() throws CloneNotSupportedException {
      // super.clone copies the fields, and the arrays are then cloned so the copies don't share
      // storage. The value objects themselves remain shared.
      LongSparseArray2 clone = (LongSparseArray2)super.clone();
      clone.keys = this.keys.clone();
      clone.values = this.values.clone();
      return clone;
   }

   public final int indexOfKey(long key) {
      // Compaction slides live entries down over tombstones, nulls each vacated value slot, and
      // shrinks size to the live count. The same loop appears in keyAt, valueAt, size and put.
      if (this.garbage) {
         int n = this.size;
         long[] keys = this.keys;
         Object[] values = this.values;
         int o = 0;

         for (int i = 0; i < n; i++) {
            Object value = values[i];
            if (value != ListUtils.EMPTY_HELPER) {
               if (i != o) {
                  keys[o] = keys[i];
                  values[o] = value;
                  values[i] = null;
               }

               o++;
            }
         }

         this.garbage = false;
         this.size = o;
      }

      return ComposeHelpers.binarySearchLongs(this.keys, this.size, key);
   }

   public final long keyAt(int index) {
      if (index >= 0) {
         int n = this.size;
         if (index < n) {
            if (this.garbage) {
               long[] keys = this.keys;
               Object[] values = this.values;
               int o = 0;

               for (int i = 0; i < n; i++) {
                  Object value = values[i];
                  if (value != ListUtils.EMPTY_HELPER) {
                     if (i != o) {
                        keys[o] = keys[i];
                        values[o] = value;
                        values[i] = null;
                     }

                     o++;
                  }
               }

               this.garbage = false;
               this.size = o;
            }

            return this.keys[index];
         }
      }
      // Out-of-range indexes go to Errors.fail; 0L is returned only if that call returns.
      Errors.fail(ResourceUtils.concatIntString(index, "Expected index to be within 0..size()-1, but was "));
      return 0L;
   }

   public final void put(Object value, long key) {
      Object deleted = ListUtils.EMPTY_HELPER;
      int found = ComposeHelpers.binarySearchLongs(this.keys, this.size, key);
      // An existing key is overwritten in place, even when its slot currently holds a tombstone.
      if (found >= 0) {
         this.values[found] = value;
         return;
      }
      // A negative search result holds the insertion point as its bitwise complement; for example,
      // -3 means slot 2.
      int insertAt = ~found;
      int n = this.size;
      if (insertAt < n) {
         Object[] values = this.values;
         // A tombstone at the insertion point is reused without shifting. The new key belongs
         // between that slot's neighbours, so sort order holds.
         if (values[insertAt] == deleted) {
            this.keys[insertAt] = key;
            values[insertAt] = value;
            return;
         }
      }
      if (this.garbage) {
         long[] keys = this.keys;
         // Compaction happens here only when tombstones exist and the arrays are full. The
         // insertion point is then searched again because live entries have moved.
         if (n >= keys.length) {
            Object[] values = this.values;
            int o = 0;

            for (int k = 0; k < n; k++) {
               Object current = values[k];
               if (current != deleted) {
                  if (k != o) {
                     keys[o] = keys[k];
                     values[o] = current;
                     values[k] = null;
                  }

                  o++;
               }
            }

            this.garbage = false;
            this.size = o;
            insertAt = ~ComposeHelpers.binarySearchLongs(this.keys, o, key);
         }
      }

      int currentSize = this.size;
      if (currentSize >= this.keys.length) {
         // grow to the next ideal allocation size
         int byteSize = (currentSize + 1) * 8;
         for (int shift = 4; shift < 32; shift++) {
            int ideal = (1 << shift) - 12;
            if (byteSize <= ideal) {
               byteSize = ideal;
               break;
            }
         }
         int capacity = byteSize / 8;
         this.keys = Arrays.copyOf(this.keys, capacity);
         this.values = Arrays.copyOf(this.values, capacity);
      }

      int sizeNow = this.size;
      // Moves the entries from insertAt onward one slot right to open the gap. This is skipped
      // when appending at the end.
      if (sizeNow - insertAt != 0) {
         long[] keys = this.keys;
         int next = insertAt + 1;
         ArrayHelpers.copyLongs(keys, keys, next, insertAt, sizeNow);
         Object[] values = this.values;
         ArrayHelpers.copyObjects(values, next, values, insertAt, this.size);
      }

      this.keys[insertAt] = key;
      this.values[insertAt] = value;
      this.size++;
   }

   public final void delete(long key) {
      int i = ComposeHelpers.binarySearchLongs(this.keys, this.size, key);
      // Absent keys and already-deleted slots are left unchanged. Otherwise the slot becomes a
      // tombstone and the array is flagged for compaction.
      if (i >= 0) {
         Object[] values = this.values;
         Object obj = values[i];
         Object deleted = ListUtils.EMPTY_HELPER;
         if (obj != deleted) {
            values[i] = deleted;
            this.garbage = true;
         }
      }
   }

   public final int size() {
      // Compacts first so the count excludes tombstones.
      if (this.garbage) {
         int n = this.size;
         long[] keys = this.keys;
         Object[] values = this.values;
         int o = 0;

         for (int i = 0; i < n; i++) {
            Object value = values[i];
            if (value != ListUtils.EMPTY_HELPER) {
               if (i != o) {
                  keys[o] = keys[i];
                  values[o] = value;
                  values[i] = null;
               }

               o++;
            }
         }

         this.garbage = false;
         this.size = o;
      }

      return this.size;
   }

   public final Object valueAt(int index) {
      if (index >= 0) {
         int n = this.size;
         if (index < n) {
            if (this.garbage) {
               long[] keys = this.keys;
               Object[] values = this.values;
               int o = 0;

               for (int i = 0; i < n; i++) {
                  Object value = values[i];
                  if (value != ListUtils.EMPTY_HELPER) {
                     if (i != o) {
                        keys[o] = keys[i];
                        values[o] = value;
                        values[i] = null;
                     }

                     o++;
                  }
               }

               this.garbage = false;
               this.size = o;
            }

            return this.values[index];
         }
      }
      Errors.fail(ResourceUtils.concatIntString(index, "Expected index to be within 0..size()-1, but was "));
      return null;
   }

   @Override
   public final String toString() {
      // size() compacts before the loop, so keyAt and valueAt then read entries with no further
      // compaction.
      if (this.size() <= 0) {
         return "{}";
      } else {
         // Reserves about 28 characters per entry.
         StringBuilder buffer = new StringBuilder(this.size * 28);
         buffer.append('{');
         int n = this.size;

         for (int i = 0; i < n; i++) {
            if (i > 0) {
               buffer.append(", ");
            }

            long key = this.keyAt(i);
            buffer.append(key);
            buffer.append('=');
            Object value = this.valueAt(i);
            if (value != buffer) {
               buffer.append(value);
            } else {
               buffer.append("(this Map)");
            }
         }

         return buffer.append('}').toString();
      }
   }

   /**
    * The argument is ignored. This delegates to a capacity request of 10, which allocates 14
    * slots.
    */
   public LongSparseArray2(Object marker) {
      this(10);
   }
}
