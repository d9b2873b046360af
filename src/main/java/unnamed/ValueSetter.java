/*
 * Adapter that writes each accepted value, unchanged, into the wrapped MutableBooleanState through
 * setValue.
 */
package unnamed;

public final class ValueSetter implements ValueConsumer {
   public final MutableBooleanState target;

   public ValueSetter(MutableBooleanState target) {
      super();
      this.target = target;
   }

   @Override
   public final void accept(Object value) {
      this.target.setValue(value);
   }
}
