/*
 * Supplies a value on demand through its single get method.
 */
package unnamed;

public interface ValueProvider4 {
   Object get();
}
