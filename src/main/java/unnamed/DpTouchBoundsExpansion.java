/*
 * Value type with no fields. Every value it reports is a constant, so any two instances compare
 * equal, share one hash code and print the same string.
 */
package unnamed;

/**
 * Fixed touch bounds expansion: 10dp at start and end, 40dp at top and bottom,
 * layout-direction aware.
 */
public final class DpTouchBoundsExpansion {

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         // The four DpUnits comparisons test constants against themselves, so only the type check
         // decides the result.
         return other instanceof DpTouchBoundsExpansion && DpUnits.areEqual(10.0F, 10.0F) && DpUnits.areEqual(40.0F, 40.0F)
                 && DpUnits.areEqual(10.0F, 10.0F) && DpUnits.areEqual(40.0F, 40.0F);
      }

      @Override
      public final int hashCode() {
         // Mixes start, top, end and bottom in that order with multiplier 31, then adds the hash
         // of the layout-direction flag, which is always true.
         int result = DataClassHelpers.mixFloat(DataClassHelpers.mixFloat(DataClassHelpers.mixFloat(Float.hashCode(10.0F) * 31, 40.0F, 31), 10.0F, 31), 40.0F, 31);
         return Boolean.hashCode(true) + result;
      }

      @Override
      public final String toString() {
         String start = DpUnits.asString(10.0F);
         String top = DpUnits.asString(40.0F);
         String end = DpUnits.asString(10.0F);
         String bottom = DpUnits.asString(40.0F);
         return "DpTouchBoundsExpansion(start=" + start + ", top=" + top + ", end=" + end + ", bottom=" + bottom + ", isLayoutDirectionAware=" + true + ')';
      }
}
