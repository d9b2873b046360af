package unnamed;

import de.dradefen.apps.functionality.auth.AccountServiceEndpoints$Client;
import de.dradefen.apps.functionality.auth.AccountServiceEndpoints$RequiredAction;

import kotlin.text.Regex;

import okhttp3.HttpUrl;
import kotlin.text.StringsKt;

public final class AccountUrls {
    public static final Regex pattern = new Regex("");

    public static void addRequiredAction(HttpUrl.Builder builder, AccountServiceEndpoints$RequiredAction requiredAction) {
        switch (requiredAction) {
            case SET_ALIAS:
                builder.d("requiredActions", AccountServiceEndpoints$RequiredAction.SET_ALIAS.getRequiredActionString());
                return;
            case NONE:
                return;
            default:
                Unreachable.fail();
                return;
        }
    }

    public static String buildAccountUrl(AccountServiceEndpoints$Client client, String urlPath, String idToken, boolean trackingEnabled, AccountServiceEndpoints$RequiredAction requiredAction) {
        HttpUrl.Builder builder = HttpUrl.Companion.b("https://accounts.example/").g();
        if (StringsKt.contains(urlPath, "/", false)) {
            builder.c(urlPath, false);
        } else {
            builder.b(urlPath);
        }
        builder.d("clientId", client.getId());
        builder.d("modeType", "inApp");
        builder.d("redirect_uri", client.getRedirectUri());
        addRequiredAction(builder, requiredAction);
        if (idToken.length() > 0) {
            builder.f("idToken=".concat(idToken));
        }
        if (!trackingEnabled) {
            builder.d("trackingEnabled", null);
        }
        return builder.e().i;
    }
}
