/*
 * Hands the given api object straight to the MessageBuilder2 constructor, adding nothing.
 */
package unnamed;

public final class FirebaseAuthApiWrapper extends MessageBuilder2 {
    public FirebaseAuthApiWrapper(com.google.android.gms.internal.firebase_auth_api.b api) {
        super(api);
    }
}
