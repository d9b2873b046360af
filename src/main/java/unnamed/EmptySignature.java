/*
 * Singleton cache key that adds nothing to the disk cache digest, so it leaves any key it is
 * combined with unchanged.
 */
package unnamed;

import java.security.MessageDigest;

public final class EmptySignature implements CacheKey {

    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
