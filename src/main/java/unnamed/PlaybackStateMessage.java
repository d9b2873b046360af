/*
 * Message type that answers its LiteMessage runtime's requests through dynamicMethod, keyed by an
 * operation number. A single shared default instance is created and registered once when the class
 * loads.
 */
package unnamed;

public final class PlaybackStateMessage extends LiteMessage {
   private static final PlaybackStateMessage DEFAULT_INSTANCE = new PlaybackStateMessage();
   private int bitField0;
   private int durationSeconds;
   private int positionSeconds;

   static {
      // Registration happens in the static initializer, so the default exists before any
      // dynamicMethod call.
      LiteMessage.registerDefaultInstance(PlaybackStateMessage.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(int method, LiteMessage arg) {
      // After subtracting 1, case 0 returns byte 1, case 2 the message info, case 3 a fresh
      // instance, case 4 a builder on the default instance, and case 5 the default itself. Any
      // other number throws.
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 2: {
            Object[] fields = {"", "", ""};
            return new LiteMessageInfo(DEFAULT_INSTANCE, "", fields);
         }
         case 3:
            return new PlaybackStateMessage();
         case 4:
            return new LiteMessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            throw null;
      }
   }
}
