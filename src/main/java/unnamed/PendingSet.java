/*
 * Holds one static HashSet shared by every user of this class.
 */
package unnamed;

import java.util.HashSet;

public final class PendingSet {
    public static final HashSet pendingSet = new HashSet();
}
