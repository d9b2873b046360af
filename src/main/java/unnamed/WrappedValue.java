/*
 * Valued wrapper whose get returns the wrapper itself rather than its source.
 */
package unnamed;

public final class WrappedValue implements Valued {
   public final ValueSource source;

   public WrappedValue(ValueSource source) {
      this.source = source;
   }

   @Override
   public final Object get() {
      return this;
   }
}
