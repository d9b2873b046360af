/*
 * Cache key whose equality and hash depend on a Hasher strategy rather than on the key object's
 * own equals. Two keys match only if they use equal hashers, the hasher reports the keys as
 * equivalent, and their options are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey {
   public final Object key;
   public final Hasher hasher;
   public final Options options;

   public CacheKey(Object key, Hasher hasher, Options options) {
      this.key = key;
      this.hasher = hasher;
      this.options = options;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CacheKey)) {
         return false;
      }
      CacheKey that = (CacheKey) other;
      // areEqual compares the hashers null-safely, but every later call needs a non-null hasher
      // and options.
      if (Intrinsics.areEqual(this.hasher, that.hasher) && this.hasher.equivalent(this.key, that.key) && this.options.equals(that.options)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // hasher.hash must agree with hasher.equivalent, or equal keys could land in different hash
      // buckets.
      return (this.hasher.hashCode() * 31 + this.hasher.hash(this.key)) * 31 + this.options.hashCode();
   }
}
