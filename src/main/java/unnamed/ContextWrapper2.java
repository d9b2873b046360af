/*
 * WrapperBase subclass that passes its wrapped value straight to the superclass.
 */
package unnamed;

public final class ContextWrapper2 extends WrapperBase {
   public ContextWrapper2(WrappedValue value) {
      super(value);
   }
}
