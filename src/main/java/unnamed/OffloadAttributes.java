/*
 * Mutable set of offload flags whose build returns an OffloadProfile only when the flags are
 * consistent.
 */
package unnamed;

public final class OffloadAttributes {
   public boolean isFormatSupported;
   public boolean hasSecondaryOffload;
   public boolean hasTertiaryOffload;

   public OffloadAttributes(boolean isFormatSupported, boolean hasSecondaryOffload, boolean hasTertiaryOffload) {
      this.isFormatSupported = isFormatSupported;
      this.hasSecondaryOffload = hasSecondaryOffload;
      this.hasTertiaryOffload = hasTertiaryOffload;
   }

   public OffloadProfile build() {
      OffloadProfile profile;
      // Secondary or tertiary support without primary format support is contradictory, so the
      // error is logged and null returned; (false, true, false) gives null, while (true, false,
      // false) gives a profile.
      if (!this.isFormatSupported && (this.hasSecondaryOffload || this.hasTertiaryOffload)) {
         CoroutineErrors.logError("Secondary offload attribute fields are true but primary isFormatSupported is false");
         profile = null;
      } else {
         profile = new OffloadProfile(this);
      }

      return profile;
   }

   public boolean isOffloadSupported() {
      // True only when the format is supported and at least one further offload flag is set.
      return (this.hasTertiaryOffload || this.hasSecondaryOffload) && this.isFormatSupported;
   }

   public OffloadAttributes() {
      this(false, false, false);
   }
}
