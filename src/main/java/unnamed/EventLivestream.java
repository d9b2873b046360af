/*
 * Immutable teaser for a live event stream, holding display data (title, description, images,
 * colour), tracking data and the id of the stream asset. Getters hand out the stored fields, with
 * two exceptions: getAssetReference wraps the asset id in an EventLivestreamKey, and getTarget
 * returns the shared TargetHolder.INSTANCE instead of a field. equals, hashCode and toString cover
 * every field plus that constant target. Two instances built from equal arguments therefore
 * compare equal and hash alike.
 */
package unnamed;

import java.util.Map;

import kotlin.time.Instant;
import kotlin.jvm.internal.Intrinsics;

public final class EventLivestream implements PanoramaTeaser, Teaser {
   public final String id;
   public final String title;
   /**
    * Raw map. equals compares it with Intrinsics.areEqual, which accepts null on either side, but
    * hashCode calls its hashCode, so hashing needs a non-null map.
    */
   public final Map tracking;
   public final ImageInfo image;
   public final int backgroundColor;
   public final String description;
   public final String publisherTitle;
   /**
    * Not returned directly. It is reached through getAssetReference, and toString formats it with
    * EventLivestreamKey.formatValue.
    */
   public final String assetId;
   public final boolean isTitleHidden;
   /**
    * Compared with Intrinsics.areEqual in equals, but hashCode dereferences it, so hashing needs a
    * non-null value.
    */
   public final Instant firstPublicationDate;
   public final ImageInfo squareImage;

   public EventLivestream(String id, String title, Map tracking, ImageInfo image, int backgroundColor, String description, String publisherTitle, String assetId, boolean isTitleHidden, Instant firstPublicationDate, ImageInfo squareImage) {
      super();
      this.id = id;
      this.title = title;
      this.tracking = tracking;
      this.image = image;
      this.backgroundColor = backgroundColor;
      this.description = description;
      this.publisherTitle = publisherTitle;
      this.assetId = assetId;
      this.isTitleHidden = isTitleHidden;
      this.firstPublicationDate = firstPublicationDate;
      this.squareImage = squareImage;
   }

   @Override
   public final ImageInfo getImage() {
      return this.image;
   }

   @Override
   public final Map getTracking() {
      return this.tracking;
   }

   /**
    * Builds a new EventLivestreamKey from assetId on every call, so each call returns a fresh key
    * object.
    */
   public final AudioItem getAssetReference() {
      return new EventLivestreamKey(this.assetId);
   }

   @Override
   public final String getDescription() {
      return this.description;
   }

   @Override
   public final TeaserTarget getTarget() {
      return TargetHolder.INSTANCE;
   }

   @Override
   public final int getBackgroundColor() {
      return this.backgroundColor;
   }

   @Override
   public final String getId() {
      return this.id;
   }

   @Override
   public final String toString() {
      String formattedId = this.id;
      // Tracking and asset id go through helper formatters instead of their own toString. The
      // background colour is printed as a plain decimal int.
      String trackingData = TrackingData.describe(this.tracking);
      String color = String.valueOf(this.backgroundColor);
      String formattedAssetId = EventLivestreamKey.formatValue(this.assetId);

      return "EventLivestream(id=" + formattedId + ", title=" + this.title + ", tracking=" + trackingData + ", target=" + TargetHolder.INSTANCE
            + ", image=" + this.image + ", backgroundColor=" + color + ", description="
            + this.description + ", publisherTitle=" + this.publisherTitle + ", assetId="
            + formattedAssetId + ", isTitleHidden=" + this.isTitleHidden + ", firstPublicationDate="
            + this.firstPublicationDate + ", squareImage=" + this.squareImage + ")";
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EventLivestream)) {
         return false;
      } else {
         EventLivestream that = (EventLivestream)other;
         // Apart from tracking and firstPublicationDate, fields are compared by calling equals on
         // this side, so they are expected to be non-null.
         if (!this.id.equals(that.id)) {
            return false;
         } else if (!this.title.equals(that.title)) {
            return false;
         }

         Map defaultTracking = TrackingData.EMPTY_MAP;
         if (!Intrinsics.areEqual(this.tracking, that.tracking)) {
            return false;
         } else if (!TargetHolder.INSTANCE.equals(TargetHolder.INSTANCE)) {
            return false;
         } else if (!this.image.equals(that.image)) {
            return false;
         } else if (this.backgroundColor != that.backgroundColor) {
            return false;
         } else if (!this.description.equals(that.description)) {
            return false;
         } else if (!this.publisherTitle.equals(that.publisherTitle)) {
            return false;
         } else if (!this.assetId.equals(that.assetId)) {
            return false;
         } else if (this.isTitleHidden != that.isTitleHidden) {
            return false;
         } else if (!Intrinsics.areEqual(this.firstPublicationDate, that.firstPublicationDate)) {
            return false;
         } else {
            return this.squareImage.equals(that.squareImage);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds fields with the usual multiply-by-31 step, in the same order equals checks them, so
      // equal instances give equal hashes.
      int result = this.id.hashCode();
      result = result * 31 + this.title.hashCode();
      Map defaultTracking = TrackingData.EMPTY_MAP;
      result = result * 31 + this.tracking.hashCode();
      // hash code of the constant target
      result = result * 31 + -442722421;
      result = result * 31 + this.image.hashCode();
      result = result * 31 + this.backgroundColor;
      result = result * 31 + this.description.hashCode();
      result = result * 31 + this.publisherTitle.hashCode();
      result = result * 31 + this.assetId.hashCode();
      result = result * 31 + Boolean.hashCode(this.isTitleHidden);
      result = result * 31 + this.firstPublicationDate.hashCode();
      result = result * 31 + this.squareImage.hashCode();
      return result;
   }

   @Override
   public final String getTitle() {
      return this.title;
   }
}
