/*
 * Callback contract that takes two arbitrary objects and returns an object result.
 */
package unnamed;

public interface BinaryCallback {

    Object apply(Object param1, Object value);
}
