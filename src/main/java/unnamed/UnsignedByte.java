/*
 * Wraps a byte that orders and prints as an unsigned value from 0 to 255.
 */
package unnamed;

public final class UnsignedByte implements Comparable {
   public final byte value;

   public UnsignedByte(byte value) {
      this.value = value;
   }

   @Override
   public final int compareTo(Object other) {
      byte otherValue = ((UnsignedByte)other).value;
      int ownValue = this.value;
      // Masking with 255 makes negative bytes sort high: (byte)-1 compares as 255, above (byte)1.
      return Equality.compare(ownValue & 255, otherValue & 255);
   }

   @Override
   public final boolean equals(Object other) {
      boolean isUnsignedByte = other instanceof UnsignedByte;
      if (!isUnsignedByte) {
         other = (Object)null;
      }

      UnsignedByte otherByte = (UnsignedByte)other;
      boolean result;
      // Comparing raw bytes agrees with compareTo, since masking maps each byte to a distinct
      // value; null or any non-UnsignedByte gives false.
      if (otherByte != null && this.value == otherByte.value) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return Byte.hashCode(this.value);
   }

   @Override
   public final String toString() {
      byte value = this.value;
      // For example, (byte)-56 prints as "200".
      return String.valueOf(value & 255);
   }
}
