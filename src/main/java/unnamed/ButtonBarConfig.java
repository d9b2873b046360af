/*
 * Holds the immutable inputs of a button bar: a list of text sections, an optional leading icon
 * resource id and an optional progress bar configuration. Equality, hashing and toString cover all
 * three fields, so configs built from equal parts compare equal.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonBarConfig {
   public final List textSections;
   public final Integer textLeadingIconResId;
   public final ProgressBarConfig progressBarConfig;

   /**
    * Stores the values as given; textSections is dereferenced by hashCode, so it must be non-null
    * for hashing to work.
    */
   public ButtonBarConfig(List textSections, Integer textLeadingIconResId, ProgressBarConfig progressBarConfig) {
      this.textSections = textSections;
      this.textLeadingIconResId = textLeadingIconResId;
      this.progressBarConfig = progressBarConfig;
   }

   /**
    * Convenience constructor: textLeadingIconResId is null; progressBarConfig is null when bit 4 of mask is set.
    */
   public ButtonBarConfig(List textSections, ProgressBarConfig progressBarConfig, int mask) {
      // Only the value 4 in mask matters: mask 4 or 5 drops the progress config, mask 3 keeps it,
      // and the icon id is null for every mask.
      this(textSections, null, (mask & 4) != 0 ? null : progressBarConfig);
   }

   @Override
   public final String toString() {
      return "ButtonBarConfig(textSections=" + this.textSections + ", textLeadingIconResId=" + this.textLeadingIconResId + ", progressBarConfig=" + this.progressBarConfig + ")";
   }

   @Override
   public final int hashCode() {
      // Combines the three hashes with the multiplier 31 and counts a null icon or progress config
      // as 0, using the same fields that equals compares.
      int result = this.textSections.hashCode() * 31;
      Integer iconResId = this.textLeadingIconResId;
      result = (result + (iconResId == null ? 0 : iconResId.hashCode())) * 31;
      ProgressBarConfig config = this.progressBarConfig;
      return result + (config != null ? config.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ButtonBarConfig)) {
         return false;
      } else {
         ButtonBarConfig config = (ButtonBarConfig) other;
         // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
         // value, so every field is compared by value.
         if (!Intrinsics.areEqual(this.textSections, config.textSections)) {
            return false;
         } else if (!Intrinsics.areEqual(this.textLeadingIconResId, config.textLeadingIconResId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.progressBarConfig, config.progressBarConfig);
         }
      }
   }
}
