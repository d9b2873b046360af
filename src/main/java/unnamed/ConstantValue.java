/*
 * Wraps a non-null value fixed at construction and returns it from getValue.
 */
package unnamed;

public final class ConstantValue extends BaseValue {

   public final Object value;

   public ConstantValue(Object value) {
      value.getClass();
      super();
      this.value = value;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }
}
