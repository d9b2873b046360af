/*
 * Subclass that only passes its constructor argument to MessageBuilder2 and adds no behavior.
 */
package unnamed;

public final class WrappedApiClient extends MessageBuilder2 {

  public WrappedApiClient(com.google.android.gms.internal.firebase_auth_api.b bannersApi) {
    super(bannersApi);
  }
}
