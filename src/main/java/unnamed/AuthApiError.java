/*
 * Passes its single constructor argument unchanged to MessageBuilder2 and adds nothing else.
 */
package unnamed;

public final class AuthApiError extends MessageBuilder2 {

    public AuthApiError(com.google.android.gms.internal.firebase_auth_api.b statusCode) {
        super(statusCode);
    }
}
