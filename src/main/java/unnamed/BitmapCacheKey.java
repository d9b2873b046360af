/*
 * Key pairing a bitmap config with a sample size; the fields are mutable, and release hands the
 * key itself back to its owning cache through put.
 */
package unnamed;

import android.graphics.Bitmap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class BitmapCacheKey implements Releasable {
   public Bitmap.Config config = null;
   public int sampleSize;
   public final BitmapCache cache;

   public BitmapCacheKey(BitmapCache cache) {
      this.cache = cache;
   }

   @Override
   public final void release() {
      this.cache.put(this);
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj instanceof BitmapCacheKey) {
         BitmapCacheKey other = (BitmapCacheKey) obj;
         return sampleSize == other.sampleSize && ComposableLambdaKt.safeEquals(config, other.config);
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // A null config adds nothing to the hash, so sampleSize 4 with no config hashes to 124.
      int result = sampleSize * 31;
      if (config != null) {
         result += config.hashCode();
      }
      return result;
   }

   @Override
   public final String toString() {
      return BitmapKeyFormatter.describe(sampleSize, config);
   }
}
