package unnamed;

import java.util.Iterator;

public final class PowerOfTwoRange implements Iterable {
   public final int exponent;
   public final long mask;

   // exponent is the position of the highest set bit of value + 1, mask keeps the bits below it.
   public PowerOfTwoRange(int value) {
      // For example, value 10 gives next 11, exponent 3 and mask 11 & 7 = 3.
      int next = value + 1;
      this.exponent = (int) Math.floor(Math.log((double) next) / Math.log(2.0D));
      this.mask = (long) Math.pow(2.0D, (double) this.exponent) - 1L & (long) next;
   }

   @Override
   public final Iterator iterator() {
      return new PowerOfTwoIterator(this);
   }
}
