/*
 * Parses a sign-in JSON response into an id token, a refresh token, an expiry and a new-user flag,
 * and returns itself.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzacw;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignInTokens implements JsonParsable {
    public String idToken;
    public String refreshToken;
    public long expiresIn;
    public boolean newUser;

    @Override
    public final JsonParsable parseJson(String str) throws zzacw {
        try {
            JSONObject jSONObject = new JSONObject(str);
            this.idToken = StringValues.sanitize(jSONObject.optString("idToken", null));
            this.refreshToken = StringValues.sanitize(jSONObject.optString("refreshToken", null));
            // Missing keys leave the tokens as sanitize(null), the expiry 0 and the flag false.
            this.expiresIn = jSONObject.optLong("expiresIn", 0L);
            this.newUser = jSONObject.optBoolean("isNewUser", false);
            return this;
        } catch (JSONException | NullPointerException e) {
            // JSON and null-pointer failures are rethrown through ParseErrors.wrap with a fixed
            // tag and the raw input.
            throw ParseErrors.wrap(e, "klc", str);
        }
    }
}
