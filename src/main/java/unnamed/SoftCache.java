/*
 * Holds one softly referenced value; volatile makes a newly stored reference visible to all
 * threads.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class SoftCache {
	public volatile SoftReference ref;
}
