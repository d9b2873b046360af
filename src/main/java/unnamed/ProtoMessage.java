/*
 * Protobuf-lite message with no fields. It registers its single default instance when the class
 * loads and answers the runtime's dynamicMethod requests.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageLite2 {
   private static final ProtoMessage defaultInstance = new ProtoMessage();
   private ImmutableSlice fields;

   public ProtoMessage() {
      this.fields = EmptyArrays2.EMPTY;
   }

   @Override
   public final Object dynamicMethod(int method, GeneratedMessageLite2 other) {
      Object result;
      // The selector is shifted by one. 1 returns byte 1, 3 a decoder with empty message info, 4 a
      // new message, 5 a builder and 6 the shared default; any other value throws.
      switch (method - 1) {
      case 0:
         result = (byte) 1;
         break;
      case 2:
         result = new CommonDecoder(defaultInstance, "", new Object[]{""});
         break;
      case 3:
         result = new ProtoMessage();
         break;
      case 4:
         result = new MessageBuilder(defaultInstance);
         break;
      case 5:
         result = defaultInstance;
         break;
      default:
         throw null;
      }

      return result;
   }

   static {
      GeneratedMessageLite2.registerDefaultInstance(ProtoMessage.class, defaultInstance);
   }
}
