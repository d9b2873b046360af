/*
 * Holds one shared instance and a static WeakHashMap whose entries disappear once their keys
 * become unreachable.
 */
package unnamed;

import java.util.WeakHashMap;

public final class SharedCache {
    public static final SharedCache instance = new SharedCache();
    public static final WeakHashMap cache = new WeakHashMap();
}
