/*
 * Immutable value object for a campaign's source fields and a last-update time. Equality and
 * hashing cover all seven fields. The update time must be non-null, and each string field may be
 * null.
 */
package unnamed;

import kotlin.time.Instant;
import kotlin.jvm.internal.Intrinsics;

public final class CampaignAttribution {
   public final Instant lastUpdateTime;
   public final String srcMedium;
   public final String srcCampaign;
   public final String srcTarget;
   public final String srcExtra;
   public final String srcAd;
   public final String srcTerm;

   public CampaignAttribution(Instant lastUpdateTime, String srcMedium, String srcCampaign, String srcTarget, String srcExtra, String srcAd, String srcTerm) {
      this.lastUpdateTime = lastUpdateTime;
      this.srcMedium = srcMedium;
      this.srcCampaign = srcCampaign;
      this.srcTarget = srcTarget;
      this.srcExtra = srcExtra;
      this.srcAd = srcAd;
      this.srcTerm = srcTerm;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CampaignAttribution)) {
         return false;
      }
      CampaignAttribution that = (CampaignAttribution) other;
      // The fields are compared null-safely in declaration order, and the first mismatch returns
      // false.
      if (!Intrinsics.areEqual(this.lastUpdateTime, that.lastUpdateTime)) {
         return false;
      } else if (!Intrinsics.areEqual(this.srcMedium, that.srcMedium)) {
         return false;
      } else if (!Intrinsics.areEqual(this.srcCampaign, that.srcCampaign)) {
         return false;
      } else if (!Intrinsics.areEqual(this.srcTarget, that.srcTarget)) {
         return false;
      } else if (!Intrinsics.areEqual(this.srcExtra, that.srcExtra)) {
         return false;
      } else if (!Intrinsics.areEqual(this.srcAd, that.srcAd)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.srcTerm, that.srcTerm);
      }
   }

   @Override
   public final int hashCode() {
      // lastUpdateTime is dereferenced directly, so a null update time throws here, while equals
      // would still accept it.
      int result = this.lastUpdateTime.hashCode() * 31;
      // A null string counts as 0, so when every string is null the result works out to
      // lastUpdateTime.hashCode() multiplied by 31 six times.
      result = (result + (this.srcMedium == null ? 0 : this.srcMedium.hashCode())) * 31;
      result = (result + (this.srcCampaign == null ? 0 : this.srcCampaign.hashCode())) * 31;
      result = (result + (this.srcTarget == null ? 0 : this.srcTarget.hashCode())) * 31;
      result = (result + (this.srcExtra == null ? 0 : this.srcExtra.hashCode())) * 31;
      result = (result + (this.srcAd == null ? 0 : this.srcAd.hashCode())) * 31;
      // The last field is added without a final multiply by 31, which matches the usual 31-based
      // field hash.
      return result + (this.srcTerm != null ? this.srcTerm.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Builds the text in field order; each value is appended through StringBuilder, so a null
      // field prints as "null".
      StringBuilder builder = new StringBuilder("PianoCampaign(lastUpdateTime=");
      builder.append(this.lastUpdateTime);
      builder.append(", srcMedium=");
      builder.append(this.srcMedium);
      builder.append(", srcCampaign=");
      builder.append(this.srcCampaign).append(", srcTarget=").append(this.srcTarget).append("");
      builder.append(this.srcExtra).append(", srcAd=").append(this.srcAd).append(", srcTerm=");
      return builder.append(this.srcTerm).append(")").toString();
   }
}
