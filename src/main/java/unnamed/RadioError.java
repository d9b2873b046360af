/*
 * Immutable UI-state value for a radio error, made of the radio name, its channel branding and the
 * cause. equals, hashCode and toString cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * hashCode dereferences all three fields, so none may be null. equals also calls errorReason
 * directly.
 */
public final class RadioError implements StudioFeedbackUiState {
   public final String radioName;
   public final ChannelBranding channelBranding;
   public final ErrorCause errorReason;

   public RadioError(String radioName, ChannelBranding channelBranding, ErrorCause errorReason) {
      this.radioName = radioName;
      this.channelBranding = channelBranding;
      this.errorReason = errorReason;
   }

   @Override
   public ChannelBranding getChannelBranding() {
      return this.channelBranding;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RadioError)) {
         return false;
      } else {
         RadioError error = (RadioError) other;
         // Name and branding are compared null-safely, while the cause uses its own equals.
         if (!Intrinsics.areEqual(this.radioName, error.radioName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.channelBranding, error.channelBranding)) {
            return false;
         } else {
            return this.errorReason.equals(error.errorReason);
         }
      }
   }

   @Override
   public int hashCode() {
      return (this.radioName.hashCode() * 31 + this.channelBranding.hashCode()) * 31 + this.errorReason.hashCode();
   }

   @Override
   public String toString() {
      return "Error(radioName=" + this.radioName + ", channelBranding=" + this.channelBranding + ", errorReason=" + this.errorReason + ")";
   }
}
