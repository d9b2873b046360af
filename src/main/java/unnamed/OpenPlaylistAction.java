/*
 * Value object wrapping one QueueItem; equality, hash code and text form all come from that item,
 * so two actions for equal items compare equal.
 */
package unnamed;

public final class OpenPlaylistAction implements Trackable {
   public final QueueItem trackItem;

   public OpenPlaylistAction(QueueItem trackItem) {
      this.trackItem = trackItem;
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof OpenPlaylistAction && this.trackItem.equals(((OpenPlaylistAction) other).trackItem);
   }

   @Override
   public final int hashCode() {
      return this.trackItem.hashCode();
   }

   @Override
   public final String toString() {
      return "OpenPlaylist(trackItem=" + this.trackItem + ")";
   }
}
