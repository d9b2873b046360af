/*
 * Immutable value type for one media preview: an optional publisher name, a URL, a timestamp, an
 * own-message flag and a media type, with value-based equals, hashCode and toString that all use
 * the same five fields.
 */
package unnamed;

import de.dradefen.audiothek.functionality.shared.navigation.MediaPreviewType;
import kotlin.jvm.internal.Intrinsics;

public final class MediaPreviewInfo implements ItemIdentity {
   public final String publisherName;
   public final String url;
   public final long timeStamp;
   public final boolean isOwnMessage;
   public final MediaPreviewType mediaType;

   public MediaPreviewInfo(String publisherName, String url, long timeStamp, boolean isOwnMessage, MediaPreviewType mediaType) {
      // getClass() throws NullPointerException for a null url or mediaType, so both are checked at
      // construction; publisherName alone may be null.
      url.getClass();
      mediaType.getClass();
      this.publisherName = publisherName;
      this.url = url;
      this.timeStamp = timeStamp;
      this.isOwnMessage = isOwnMessage;
      this.mediaType = mediaType;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MediaPreviewInfo)) {
         return false;
      } else {
         MediaPreviewInfo info = (MediaPreviewInfo)other;
         // Intrinsics.areEqual treats two nulls as equal, so two previews with no publisher name
         // can still match.
         if (!Intrinsics.areEqual(this.publisherName, info.publisherName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.url, info.url)) {
            return false;
         } else if (this.timeStamp != info.timeStamp) {
            return false;
         } else if (this.isOwnMessage != info.isOwnMessage) {
            return false;
         } else {
            // mediaType is compared by reference, not through equals.
            return this.mediaType == info.mediaType;
         }
      }
   }

   @Override
   public int hashCode() {
      String publisherName = this.publisherName;
      // A null publisherName contributes 0; the running result is multiplied by 31 before the url,
      // the timestamp and the flag are folded in through the ResourceUtils helpers.
      int result = ResourceUtils.hashCombineString((publisherName == null ? 0 : publisherName.hashCode()) * 31, 31, this.url);
      result = ResourceUtils.hashCombineBoolean((result + Long.hashCode(this.timeStamp)) * 31, 31, this.isOwnMessage);
      return this.mediaType.hashCode() + result;
   }

   @Override
   public String toString() {
      // The label reads MediaPreview, not the class name.
      return new StringBuilder("MediaPreview(publisherName=").append(this.publisherName).append(", url=").append(this.url).append(", timeStamp=").append(this.timeStamp).append(", isOwnMessage=").append(this.isOwnMessage).append(", mediaType=").append(this.mediaType).append(")").toString();
   }
}
