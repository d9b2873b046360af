/*
 * Pairs an Audio with its DownloadItem status as an immutable value; equals, hashCode and toString
 * all read both fields, so neither may be null.
 */
package unnamed;

import de.dradefen.audiothek.domain.models.Audio;

public final class DownloadedAudio {
   public final Audio audio;
   public final DownloadItem downloadStatus;

   public DownloadedAudio(Audio audio, DownloadItem downloadStatus) {
      this.audio = audio;
      this.downloadStatus = downloadStatus;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DownloadedAudio)) {
         return false;
      } else {
         DownloadedAudio downloaded = (DownloadedAudio)other;
         return this.audio.equals(downloaded.audio) && this.downloadStatus.equals(downloaded.downloadStatus);
      }
   }

   @Override
   public final int hashCode() {
      // Audio hash times 31 plus status hash, matching the fields equals compares.
      return this.downloadStatus.hashCode() + this.audio.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("DownloadedAudio(audio=");
      builder.append(this.audio);
      builder.append(", downloadStatus=");
      builder.append(this.downloadStatus);
      builder.append(")");
      return builder.toString();
   }
}
