/*
 * Gives each class its own SoftCache, created lazily on the first lookup and holding a soft
 * reference to null.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class SoftHolderClassValue extends ClassValue {

    @Override
    public final Object computeValue(Class key) {
        SoftCache cache = new SoftCache();
        cache.reference = new SoftReference<>(null);
        return cache;
    }
}
