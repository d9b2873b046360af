/*
 * Abstract base keeping the class context it was built from.
 */
package unnamed;

public abstract class BaseHolder {
	public final ClassContext source;
	
	public BaseHolder(ClassContext source) {
		this.source = source;
	}
}
