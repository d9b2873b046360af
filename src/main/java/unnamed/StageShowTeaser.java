/*
 * Immutable stage-show teaser made of twelve fields, from id and title through tracking, asset id
 * and image to an optional rubric title, release information and label. equals, hashCode and
 * toString cover every field in declaration order, and the getters serve the RankedTeaser and
 * Teaser interfaces. Only tracking is null-checked at construction; how equals and hashCode treat
 * the other fields shows which of them must be non-null.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class StageShowTeaser implements RankedTeaser, Teaser {
   public final String id;
   public final String title;
   public final boolean isTitleHidden;
   public final ItemStreamRef target;
   public final Map tracking;
   public final String assetId;
   public final ImageInfo image;
   public final String description;
   public final String rubricTitle;
   public final String backgroundColor;
   public final String contentReleaseInformation;
   public final String label;

   public StageShowTeaser(String id, String title, boolean isTitleHidden, ItemStreamRef target, Map tracking, String assetId, ImageInfo image, String description, String rubricTitle, String backgrondColor, String contentReleaseInformation, String label) {
      // getClass() throws a NullPointerException for a null tracking map; no other argument is
      // checked here.
      tracking.getClass();
      this.id = id;
      this.title = title;
      this.isTitleHidden = isTitleHidden;
      this.target = target;
      this.tracking = tracking;
      this.assetId = assetId;
      this.image = image;
      this.description = description;
      this.rubricTitle = rubricTitle;
      this.backgroundColor = backgrondColor;
      this.contentReleaseInformation = contentReleaseInformation;
      this.label = label;
   }

   @Override
   public final String getId() {
      return this.id;
   }

   @Override
   public final TeaserTarget getTarget() {
      return this.target;
   }

   @Override
   public final Map getTracking() {
      return this.tracking;
   }

   @Override
   public final String getAssetId() {
      return this.assetId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof StageShowTeaser)) {
            return false;
         } else {
            StageShowTeaser that = (StageShowTeaser)other;
            Map defaults = TrackingData.EMPTY_MAP;
            // id, title, target, assetId, image, description and backgroundColor are compared with
            // their own equals, so each must be non-null on this side; tracking, rubricTitle,
            // contentReleaseInformation and label go through the null-tolerant
            // Intrinsics.areEqual.
            if (!this.id.equals(that.id)) {
               return false;
            } else if (!this.title.equals(that.title)) {
               return false;
            } else if (this.isTitleHidden != that.isTitleHidden) {
               return false;
            } else if (!this.target.equals(that.target)) {
               return false;
            } else if (!Intrinsics.areEqual(this.tracking, that.tracking)) {
               return false;
            } else if (!this.assetId.equals(that.assetId)) {
               return false;
            } else if (!this.image.equals(that.image)) {
               return false;
            } else if (!this.description.equals(that.description)) {
               return false;
            } else if (!Intrinsics.areEqual(this.rubricTitle, that.rubricTitle)) {
               return false;
            } else if (!this.backgroundColor.equals(that.backgroundColor)) {
               return false;
            } else if (!Intrinsics.areEqual(this.contentReleaseInformation, that.contentReleaseInformation)) {
               return false;
            } else if (!Intrinsics.areEqual(this.label, that.label)) {
               return false;
            }
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // id must be non-null here, while the other fields contribute 0 when null. The boolean adds
      // 1231 for true or 1237 for false before the next multiplication by 31.
      int result = ((this.id.hashCode() * 31 + Objects.hashCode(this.title)) * 31 + Boolean.hashCode(this.isTitleHidden)) * 31;
      result = (result + Objects.hashCode(this.target)) * 31;
      Map defaults = TrackingData.EMPTY_MAP;
      result = ((result + Objects.hashCode(this.tracking)) * 31 + Objects.hashCode(this.assetId)) * 31;
      result = ((result + Objects.hashCode(this.image)) * 31 + Objects.hashCode(this.description)) * 31;
      String rubricTitle = this.rubricTitle;
      // rubricTitle, contentReleaseInformation and label are hashed with inline null tests, which
      // give 0 for null just as Objects.hashCode does.
      result = ((result + (rubricTitle == null ? 0 : rubricTitle.hashCode())) * 31 + Objects.hashCode(this.backgroundColor)) * 31;
      String contentReleaseInformation = this.contentReleaseInformation;
      result = (result + (contentReleaseInformation == null ? 0 : contentReleaseInformation.hashCode())) * 31;
      String label = this.label;
      return result + (label != null ? label.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Tracking is printed through TrackingData.describe, the same helper ExternalTeaser uses,
      // instead of as the raw map.
      return "StageShowTeaser(id=" + this.id + ", title=" + this.title + ", isTitleHidden=" + this.isTitleHidden + ", target=" + this.target + ", tracking=" + TrackingData.describe(this.getTracking()) + ", assetId=" + this.assetId + ", image=" + this.image + ", description=" + this.description + ", rubricTitle=" + this.rubricTitle + ", backgroundColor=" + this.backgroundColor + ", contentReleaseInformation=" + this.contentReleaseInformation + ", label=" + this.label + ')';
   }

   @Override
   public final String getTitle() {
      return this.title;
   }
}
