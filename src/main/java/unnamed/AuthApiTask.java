/*
 * Passes a firebase_auth_api b instance unchanged to its MessageBuilder2 superclass.
 */
package unnamed;

public final class AuthApiTask extends MessageBuilder2 {
    public AuthApiTask(com.google.android.gms.internal.firebase_auth_api.b base) {
        super(base);
    }
}
