/*
 * Wraps a Firebase auth API response by handing it to ApiResultHolder's constructor.
 */
package unnamed;

public final class AuthResultWrapper extends ApiResultHolder {

    public AuthResultWrapper(com.google.android.gms.internal.firebase_auth_api.b response) {
        super(response);
    }
}
