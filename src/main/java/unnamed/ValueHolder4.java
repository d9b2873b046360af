/*
 * Holds a PlaybackState and forwards each event to its apply method; copy builds a fresh
 * PlaybackState from byte 1 instead of reusing the current one.
 */
package unnamed;

public final class ValueHolder4 implements Copyable, EventHandler {
   public final PlaybackState state;

   public ValueHolder4(PlaybackState value) {
      this.state = value;
   }

   @Override
   public final void onEvent(PlaybackEvent event) {
      this.state.apply(event);
   }

   @Override
   public final PlaybackState getState() {
      return this.state;
   }

   @Override
   public final Copyable copy() {
      return new ValueHolder4(new PlaybackState((byte) 1));
   }
}
