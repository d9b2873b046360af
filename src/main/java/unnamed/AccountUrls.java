/*
 * Builds in-app account URLs on a fixed base host. buildAccountUrl adds the path, client id, mode
 * and redirect parameters, and lets addRequiredAction add the optional requiredActions parameter.
 * It then puts a non-empty id token in the fragment and flags disabled tracking.
 */
package unnamed;

import de.dradefen.apps.functionality.auth.AccountServiceEndpoints;

import kotlin.text.Regex;

import okhttp3.HttpUrl;
import kotlin.text.StringsKt;

public final class AccountUrls {
    public static final Regex pattern = new Regex("");

    /**
     * Only SET_ALIAS adds a parameter; NONE leaves the builder untouched.
     */
    public static void addRequiredAction(HttpUrl.Builder builder, AccountServiceEndpoints.RequiredAction requiredAction) {
        switch (requiredAction) {
            case SET_ALIAS:
                builder.addQueryParameter("requiredActions", AccountServiceEndpoints.RequiredAction.SET_ALIAS.getRequiredActionString());
                return;
            case NONE:
                return;
            default:
                Unreachable.fail();
                return;
        }
    }

    public static String buildAccountUrl(AccountServiceEndpoints.Client client, String urlPath, String idToken, boolean trackingEnabled, AccountServiceEndpoints.RequiredAction requiredAction) {
        HttpUrl.Builder builder = HttpUrl.get("https://accounts.example/").newBuilder();
        // A path containing a slash is added as several segments, so its slashes stay separators
        // instead of being encoded; for example "a/b" becomes /a/b.
        if (StringsKt.contains(urlPath, "/", false)) {
            builder.addPathSegments(urlPath);
        } else {
            builder.addPathSegment(urlPath);
        }
        builder.addQueryParameter("clientId", client.getId());
        builder.addQueryParameter("modeType", "inApp");
        builder.addQueryParameter("redirect_uri", client.getRedirectUri());
        addRequiredAction(builder, requiredAction);
        if (idToken.length() > 0) {
            builder.fragment("idToken=".concat(idToken));
        }
        if (!trackingEnabled) {
            // A null value makes okhttp write the bare name with no "=". When tracking is on, the
            // parameter is left out entirely.
            builder.addQueryParameter("trackingEnabled", null);
        }
        return builder.build().toString();
    }
}
