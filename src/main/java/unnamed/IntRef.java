/*
 * Mutable int holder, starting at 0, whose toString shows the value and its identity hash in hex.
 */
package unnamed;

public final class IntRef {
   public int element;

   public IntRef() {
      this.element = 0;
   }

   @Override
   public final String toString() {
      int element = this.element;
      int hashCode = this.hashCode();
      TextHelpers.checkRadix(16);
      String hex = Integer.toString(hashCode, 16);
      return "IntRef(element = " + element + ")@" + hex;
   }
}
