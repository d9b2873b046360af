/*
 * Final subclass that only passes its source object to MessageBuilder2.
 */
package unnamed;

public final class FirebaseAuthWrapper extends MessageBuilder2 {
    public FirebaseAuthWrapper(com.google.android.gms.internal.firebase_auth_api.b source) {
        super(source);
    }
}
