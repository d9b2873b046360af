/*
 * Callback receiving a HandlerPayload; it is also a MarkerBase subtype.
 */
package unnamed;

public interface ValueHandler extends MarkerBase {
   void handle(HandlerPayload payload);
}
