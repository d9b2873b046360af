/*
 * Immutable value that pairs a required label with a color packed into a long; equality, hashing
 * and printing all use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NoIcon {
      public final String label;
      public final long labelColor;

      @Override
      public final boolean equals(Object other) {
         if (this != other) {
            if (!(other instanceof NoIcon)) {
               return false;
            } else {
               NoIcon that = (NoIcon)other;
               if (!Intrinsics.areEqual(this.label, that.label)) {
                  return false;
               } else {
                  int colorDefault = ColorConstants.DEFAULT;
                  // Colors are compared through ColorComparison rather than raw ==, and only after
                  // the labels have matched.
                  if (!ColorComparison.areEqual(this.labelColor, that.labelColor)) {
                     return false;
                  }
               }
            }
         }

         return true;
      }

      @Override
      public final int hashCode() {
         int result = this.label.hashCode() * 31;
         int colorDefault = ColorConstants.DEFAULT;
         // The hash is the label hash times 31 plus the long hash of the color; a label hash of 2
         // and a color hash of 7 give 69.
         return Long.hashCode(this.labelColor) + result;
      }

      @Override
      public final String toString() {
         // The color is printed through ColorConstants.toColorString rather than as a raw number.
         return "NoIcon(label=" + this.label + ", labelColor=" + ColorConstants.toColorString(this.labelColor) + ')';
      }

      public NoIcon(String label, long labelColor) {
         label.getClass();
         this.label = label;
         this.labelColor = labelColor;
      }

}
