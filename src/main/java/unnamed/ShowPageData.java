package unnamed;

import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl;
import de.dradefen.audiothek.ui.show.mobile.model.PlayableContentType;

import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a show page's state. equals, hashCode and toString each cover all thirteen fields, so a
 * new field must be added to all three.
 */
public final class ShowPageData implements ShowPageState {
   public final String description;
   public final String id;
   public final String imageUrl;
   public final ArrayList widgets;
   public final String publisherTitle;
   public final Map pageTracking;
   public final boolean isLoadingNextPage;
   public final PlayableContentType playableContentType;
   public final TeaserInteractor interactor;
   public final String title;
   public final boolean isSubscribed;
   public final String shareUrl;
   public final ButtonContext playButtonState;

   public ShowPageData(String id, Map pageTracking, String title, String imageUrl, String publisherTitle, String description, PlayableContentType playableContentType, ButtonContext playButtonState, String shareUrl, boolean isSubscribed, ArrayList widgets, boolean isLoadingNextPage, TeaserInteractorImpl interactor) {
      super();
      // These getClass() calls throw NullPointerException for a null id, pageTracking, title,
      // playableContentType or interactor. The other reference fields are stored without a check.
      id.getClass();
      pageTracking.getClass();
      title.getClass();
      playableContentType.getClass();
      interactor.getClass();
      this.id = id;
      this.pageTracking = pageTracking;
      this.title = title;
      this.imageUrl = imageUrl;
      this.publisherTitle = publisherTitle;
      this.description = description;
      this.playableContentType = playableContentType;
      this.playButtonState = playButtonState;
      this.shareUrl = shareUrl;
      this.isSubscribed = isSubscribed;
      this.widgets = widgets;
      this.isLoadingNextPage = isLoadingNextPage;
      this.interactor = interactor;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         boolean result;
         if (other instanceof ShowPageData) {
            ShowPageData data = (ShowPageData)other;
            Map emptyTracking = TrackingData.EMPTY;
            // Fields are compared in the same order hashCode folds them in. playableContentType is
            // compared by reference, and imageUrl and shareUrl match when both are null.
            if (Intrinsics.areEqual(this.id, data.id) && Intrinsics.areEqual(this.pageTracking, data.pageTracking) && Intrinsics.areEqual(this.title, data.title) && (this.imageUrl == null ? data.imageUrl == null : this.imageUrl.equals(data.imageUrl)) && Intrinsics.areEqual(this.publisherTitle, data.publisherTitle) && Intrinsics.areEqual(this.description, data.description) && this.playableContentType == data.playableContentType && this.playButtonState.equals(data.playButtonState) && (this.shareUrl == null ? data.shareUrl == null : this.shareUrl.equals(data.shareUrl)) && this.isSubscribed == data.isSubscribed && this.widgets.equals(data.widgets) && this.isLoadingNextPage == data.isLoadingNextPage && this.interactor.equals(data.interactor)) {
               result = true;
               return result;
            }
         }

         result = false;
         return result;
      }
   }

   @Override
   public int hashCode() {
      // Each field is added and then multiplied by 31, and a null nullable field counts as 0.
      // Equal objects need equal hashes, so hash only fields that equals compares.
      int result = this.id.hashCode() * 31;
      Map emptyTracking = TrackingData.EMPTY;
      result = ResourceUtils.hashCombineString(ResourceUtils.hashCombineMap(this.pageTracking, result, 31), 31, this.title);
      result = (result + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31;
      result = (result + (this.publisherTitle == null ? 0 : this.publisherTitle.hashCode())) * 31;
      result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
      result = (this.playableContentType.hashCode() + result) * 31;
      result = (this.playButtonState.hashCode() + result) * 31;
      result = ResourceUtils.hashCombineBoolean((result + (this.shareUrl == null ? 0 : this.shareUrl.hashCode())) * 31, 31, this.isSubscribed);
      result = ResourceUtils.hashCombineBoolean((this.widgets.hashCode() + result) * 31, 31, this.isLoadingNextPage);
      // interactor is added last without a multiplier, which ends the fold.
      return this.interactor.hashCode() + result;
   }

   @Override
   public String toString() {
      // The tracking map goes through its debug string. Null URLs print as the literal "null", and
      // other URLs are escaped first.
      String trackingText = TrackingData.toDebugString(this.pageTracking);
      String imageUrl = this.imageUrl;
      String imageUrlText;
      if (imageUrl == null) {
         imageUrlText = "null";
      } else {
         imageUrlText = StringEscaper.escape(imageUrl);
      }

      String shareUrl = this.shareUrl;
      String shareUrlText;
      if (shareUrl == null) {
         shareUrlText = "null";
      } else {
         shareUrlText = StringEscaper.escape(shareUrl);
      }

      // The output starts with "Data(" rather than the class name.
      StringBuilder builder = StringConcat.concat("Data(id=", this.id, ", pageTracking=", trackingText, ", title=");
      StringFormatter.appendStrings(builder, this.title, ", imageUrl=", imageUrlText, ", publisherTitle=");
      StringFormatter.appendStrings(builder, this.publisherTitle, ", description=", this.description, ", playableContentType=");
      builder.append(this.playableContentType);
      builder.append(", playButtonState=");
      builder.append(this.playButtonState);
      builder.append(", shareUrl=");
      ResourceUtils.appendStrBoolStr(builder, shareUrlText, ", isSubscribed=", this.isSubscribed, ", widgets=");
      builder.append(this.widgets);
      builder.append(", isLoadingNextPage=");
      builder.append(this.isLoadingNextPage);
      builder.append(", interactor=");
      builder.append(this.interactor);
      builder.append(")");
      return builder.toString();
   }
}
