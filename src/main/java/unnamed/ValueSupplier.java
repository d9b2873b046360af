/*
 * Contract for an object that returns a single value on request.
 */
package unnamed;

public interface ValueSupplier {
	Object getValue();
}
