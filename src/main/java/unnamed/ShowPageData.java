/*
 * Immutable state of a loaded show page: its identity, tracking map, display texts, content type,
 * play button state, share URL, subscription flag, widget list, paging flag and teaser interactor.
 * equals, hashCode and toString all cover the same thirteen fields. The constructor accepts a
 * TeaserInteractorImpl but stores it under the TeaserInteractor type.
 */
package unnamed;

import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl;
import de.dradefen.audiothek.ui.show.mobile.model.PlayableContentType;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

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
      // getClass() throws NullPointerException on null, so id, pageTracking, title,
      // playableContentType and interactor must be non-null; the other references are stored
      // without a check.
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
      // The widget list is stored by reference, not copied, so later changes to that list show
      // through this object.
      this.widgets = widgets;
      this.isLoadingNextPage = isLoadingNextPage;
      this.interactor = interactor;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      // Fields are compared in the same order hashCode folds them in.
      if (!(other instanceof ShowPageData)) {
         return false;
      }
      ShowPageData data = (ShowPageData) other;
      // Objects.equals accepts the nullable strings and playButtonState, playableContentType is
      // compared by reference, and widgets and interactor use their own equals.
      return Objects.equals(this.id, data.id) && Objects.equals(this.pageTracking, data.pageTracking) && Objects.equals(this.title, data.title) && Objects.equals(this.imageUrl, data.imageUrl) && Objects.equals(this.publisherTitle, data.publisherTitle) && Objects.equals(this.description, data.description) && this.playableContentType == data.playableContentType && Objects.equals(this.playButtonState, data.playButtonState) && Objects.equals(this.shareUrl, data.shareUrl) && this.isSubscribed == data.isSubscribed && this.widgets.equals(data.widgets) && this.isLoadingNextPage == data.isLoadingNextPage && this.interactor.equals(data.interactor);
   }

   @Override
   public int hashCode() {
      // Objects.hash boxes the two booleans and combines all thirteen fields in constructor order,
      // with any null field contributing 0.
      return Objects.hash(this.id, this.pageTracking, this.title, this.imageUrl, this.publisherTitle, this.description, this.playableContentType, this.playButtonState, this.shareUrl, this.isSubscribed, this.widgets, this.isLoadingNextPage, this.interactor);
   }

   @Override
   public String toString() {
      // The label reads Data, not the class name, and the widget list prints through its own
      // toString.
      return "Data(id=" + this.id + ", pageTracking=" + this.pageTracking + ", title=" + this.title + ", imageUrl=" + this.imageUrl + ", publisherTitle=" + this.publisherTitle + ", description=" + this.description + ", playableContentType=" + this.playableContentType + ", playButtonState=" + this.playButtonState + ", shareUrl=" + this.shareUrl + ", isSubscribed=" + this.isSubscribed + ", widgets=" + this.widgets + ", isLoadingNextPage=" + this.isLoadingNextPage + ", interactor=" + this.interactor + ")";
   }
}
