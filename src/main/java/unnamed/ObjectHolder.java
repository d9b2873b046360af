/*
 * Abstract base that stores one value, set once by the constructor.
 */
package unnamed;

public abstract class ObjectHolder {
   public final Object value;

   public ObjectHolder(Object value) {
      this.value = value;
   }
}
