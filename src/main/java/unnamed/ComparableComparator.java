/*
 * Comparator for Comparable values, with two shared instances for ascending and descending order.
 * The order byte picks which operand's compareTo runs, and reversed swaps between the two
 * instances.
 */
package unnamed;

import java.util.Comparator;

public final class ComparableComparator implements Comparator {
   public static final ComparableComparator NATURAL_ORDER = new ComparableComparator((byte)0);
   public static final ComparableComparator REVERSE_ORDER = new ComparableComparator((byte)1);
   /**
    * 0 means natural order; every other value sorts in reverse.
    */
   public final byte order;

   public ComparableComparator(byte order) {
      this.order = order;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch (this.order) {
         case 0: {
            Comparable a = (Comparable) first;
            Comparable b = (Comparable) second;
            // Objects that are not Comparable fail at the cast with ClassCastException.
            return a.compareTo(b);
         }
         default: {
            Comparable a = (Comparable) first;
            Comparable b = (Comparable) second;
            // Reverse order comes from swapping the operands, not from negating the result.
            return b.compareTo(a);
         }
      }
   }

   @Override
   public final Comparator reversed() {
      switch (this.order) {
         case 0:
            // Returns the shared opposite instance rather than allocating a new comparator.
            return REVERSE_ORDER;
         default:
            return NATURAL_ORDER;
      }
   }
}
