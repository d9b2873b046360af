/*
 * Immutable path command holding two points, (x1, y1) and (x2, y2), that passes 2 to its
 * FlagOptions base.
 */
package unnamed;

public final class ReflectiveCurveTo extends FlagOptions {
   public final float x1;
   public final float y1;
   public final float x2;
   public final float y2;

   public ReflectiveCurveTo(float x1, float y1, float x2, float y2) {
      super(2);
      this.x1 = x1;
      this.y1 = y1;
      this.x2 = x2;
      this.y2 = y2;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReflectiveCurveTo)) {
         return false;
      } else {
         ReflectiveCurveTo that = (ReflectiveCurveTo)other;
         // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, matching
         // Float.hashCode so equal objects hash alike.
         if (Float.compare(this.x1, that.x1) != 0) {
            return false;
         } else if (Float.compare(this.y1, that.y1) != 0) {
            return false;
         } else if (Float.compare(this.x2, that.x2) != 0) {
            return false;
         } else {
            return Float.compare(this.y2, that.y2) == 0;
         }
      }
   }

   @Override
   public final String toString() {
      return (new StringBuilder()).append("ReflectiveCurveTo(x1=").append(this.x1).append("").append(this.y1).append("")
            .append(this.x2).append("").append(this.y2).append(")").toString();
   }

   @Override
   public final int hashCode() {
      // Folds the four coordinates with the usual multiply-by-31 step, in the same order equals
      // compares them.
      int result = Float.hashCode(this.x1);
      result = result * 31 + Float.hashCode(this.y1);
      result = result * 31 + Float.hashCode(this.x2);
      result = result * 31 + Float.hashCode(this.y2);
      return result;
   }
}
