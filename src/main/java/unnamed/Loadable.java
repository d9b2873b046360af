/*
 * Contract for a resource that is loaded with a call that may throw IOException, then released.
 */
package unnamed;

import java.io.IOException;

public interface Loadable {

	public abstract void load() throws IOException;

	public abstract void release();
}
