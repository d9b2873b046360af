/*
 * KeyedItem holding a request, config, payload and nullable code. The request doubles as its key
 * template, and code and payload are returned exactly as given to the constructor.
 */
package unnamed;

public final class ItemHolder extends KeyedItem {
    public final Request request;
    public final Config config;
    public final Payload payload;
    public final Integer code;

    public ItemHolder(Request request, Config config, Payload payload, Integer code) {
        this.request = request;
        this.config = config;
        this.payload = payload;
        this.code = code;
    }

   @Override
   public final KeyTemplate getKeyTemplate() {
      return this.request;
   }

   @Override
   public final Integer getCode() {
      return this.code;
   }

   @Override
   public final Payload getPayload() {
      return this.payload;
   }
}
