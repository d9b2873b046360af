/*
 * Adds no behavior: its one constructor hands its argument to MessageBuilder2.
 */
package unnamed;

public final class FirebaseApiClient extends MessageBuilder2 {
    public FirebaseApiClient(com.google.android.gms.internal.firebase_auth_api.b builder) {
        super(builder);
    }
}
