/*
 * Exposes a ZERO constant, set to 0 in its static initializer.
 */
package unnamed;

public abstract class Constants {
   public static final int ZERO;

   static {
      ZERO = 0;
      int base = DefaultConstants.ZERO;
   }
}
