/*
 * Builds a table indexed by ImageComposable ordinal whose values are 1-based case numbers for a
 * switch; its length comes from getValues(), and any ordinal not set below stays 0.
 */
package unnamed;

// Maps ImageComposable ordinals to switch case numbers.
public abstract class EnumOrdinalMap {
   public static final int[] $EnumOrdinalsMap = new int[ImageComposable.getValues().length];

   static {
      // Ordinal 3 maps to case 1, 4 to 2, 2 to 3, 5 to 4, 6 to 5, 0 to 6 and 1 to 7; each write
      // has its own try, so one failure skips only that entry.
      try {
         $EnumOrdinalsMap[3] = 1;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         $EnumOrdinalsMap[4] = 2;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         $EnumOrdinalsMap[2] = 3;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         $EnumOrdinalsMap[5] = 4;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         $EnumOrdinalsMap[6] = 5;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         $EnumOrdinalsMap[0] = 6;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         $EnumOrdinalsMap[1] = 7;
      } catch (NoSuchFieldError ignored) {
         ;
      }
   }
}
