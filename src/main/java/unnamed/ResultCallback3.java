/*
 * Callback that receives either a CallbackPayload result or an error message.
 */
package unnamed;

public interface ResultCallback3 {
   void onResult(CallbackPayload result);
   void onError(String message);
}
