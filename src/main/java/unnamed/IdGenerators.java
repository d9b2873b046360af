/*
 * Holds one static AtomicLong counter, starting at 42, shared by all users of this class.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class IdGenerators {
    public static final AtomicLong idCounter = new AtomicLong(42L);
}
