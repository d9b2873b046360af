/*
 * Subclasses supply delegate(), and toString returns the delegate's own string.
 */
package unnamed;

public abstract class DelegatingBase {
	@Override
	public String toString() {
		return delegate().toString();
	}

	public abstract Object delegate();
}
