/*
 * Single-method interface whose get returns an untyped value.
 */
package unnamed;

public interface ValueProvider2 {
    Object get();
}
