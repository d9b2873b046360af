/*
 * Builds a MessageBuilder from a stored code, an optional body and a list of parts.
 */
package unnamed;

import java.util.ArrayList;

public final class ParcelBuilder {
   public final int code;
   public final ArrayList items;
   public final MessageBody body;
   public final MessageHeaders headers;

   public ParcelBuilder(int code, ArrayList items, MessageBody body, MessageHeaders headers) {
      this.code = code;
      this.items = items;
      this.body = body;
      this.headers = headers;
   }

   public final MessageBuilder build() {
      MessageBuilder builder = new MessageBuilder(this.code, (byte) 2);
      MessageBody body = this.body;
      if (body != null) {
         // The builder is freshly made, so this guard fires only if its constructor already set a
         // body; then illegalState is called and build returns null.
         if ((MessageBody) builder.body != null) {
            ComposeErrors.illegalState("body() can only be called once");
            return null;
         }
         builder.body = body;
      }

      ((ArrayList) builder.parts).addAll(this.items);
      return builder;
   }
}
