/*
 * Growable int storage; only the first size slots are elements, and toArray copies just those.
 */
package unnamed;

import java.util.Arrays;

public final class IntList extends ShortArrayBase {

   public int[] data;
   public int size;

   @Override
   public final Object toArray() {
      return Arrays.copyOf(this.data, this.size);
   }

   @Override
   public final void ensureCapacity(int minCapacity) {
      int[] current = this.data;
      if (current.length < minCapacity) {
         int doubled = current.length * 2;
         // Grows to double the length or to minCapacity, whichever is larger: length 10 with
         // minCapacity 15 gives 20, and with 25 gives 25.
         this.data = Arrays.copyOf(current, minCapacity < doubled ? doubled : minCapacity);
      }

   }

   @Override
   public final int size() {
      return this.size;
   }
}
