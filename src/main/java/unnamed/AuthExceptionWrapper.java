/*
 * Subclass of MessageBuilder2 that passes a Firebase Auth builder object straight to its
 * superclass.
 */
package unnamed;

public final class AuthExceptionWrapper extends MessageBuilder2 {
    public AuthExceptionWrapper(com.google.android.gms.internal.firebase_auth_api.b builder) {
        super(builder);
    }
}
