/*
 * Context element exposing a float weight, keyed by default under ContextKeys.FLOAT_SOURCE.
 */
package unnamed;

public interface KeyedFloatSource extends ContextElementBase {
   @Override
   default ContextKey getKey() {
      return ContextKeys.FLOAT_SOURCE;
   }

   float getWeight();
}
