/*
 * Hands the delegate straight to the jmc superclass constructor and adds no state or behavior.
 */
package unnamed;

public final class AuthRequestWrapper extends jmc {
    public AuthRequestWrapper(com.google.android.gms.internal.firebase_auth_api.b delegate) {
        super(delegate);
    }
}
