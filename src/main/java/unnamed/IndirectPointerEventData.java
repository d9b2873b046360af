/*
 * Immutable wrapper around one packed long. Two instances are equal exactly when their longs
 * match, and the hash is Long.hashCode of the long.
 */
package unnamed;

public final class IndirectPointerEventData {
   public final long packedValue;

   public IndirectPointerEventData(long packedValue) {
      this.packedValue = packedValue;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof IndirectPointerEventData) {
         long otherValue = ((IndirectPointerEventData) other).packedValue;
         if (this.packedValue == otherValue) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return DataClassHelpers.surround(this.packedValue, "IndirectPointerEventData(packedValue=", ")");
   }
}
