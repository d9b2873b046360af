/*
 * Wraps one HeldValue and delegates equals, hashCode and getValue to it. Two holders are equal
 * exactly when their values are equal.
 */
package unnamed;

public final class ValueHolder6 extends AppUtils
{
   public final HeldValue value;

   public ValueHolder6(final HeldValue value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object o) {
      boolean b = true;
      if (this != o) {
         // A null value would throw NullPointerException here and in hashCode, unless both sides
         // are the same reference.
         if (o instanceof ValueHolder6 && this.value.equals(((ValueHolder6)o).value)) {
            b = true;
         }
         else {
            b = false;
         }
      }
      return b;
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final HeldValue getValue() {
      return this.value;
   }
}
