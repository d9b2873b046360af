/*
 * Holds five floats as an immutable value, compared one by one with Dimension.equalsValue and
 * hashed from all five in order.
 */
package unnamed;

public final class FiveFloats {
   public final float first;
   public final float second;
   public final float third;
   public final float fourth;
   public final float fifth;

   public FiveFloats(float first, float second, float third, float fourth, float fifth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FiveFloats)) {
         return false;
      } else {
         FiveFloats floats = (FiveFloats)other;
         return Dimension.equalsValue(this.first, floats.first) && Dimension.equalsValue(this.second, floats.second) && Dimension.equalsValue(this.third, floats.third) && Dimension.equalsValue(this.fourth, floats.fourth) && Dimension.equalsValue(this.fifth, floats.fifth);
      }
   }

   @Override
   public final int hashCode() {
      // Starts from Float.hashCode(first) times 31, folds second through fourth with
      // CommonHelpers.mixHash and 31, then adds fifth's hash; swapping components changes the
      // result.
      int hash = CommonHelpers.mixHash(CommonHelpers.mixHash(CommonHelpers.mixHash(Float.hashCode(this.first) * 31, this.second, 31), this.third, 31), this.fourth, 31);
      return Float.hashCode(this.fifth) + hash;
   }
}
