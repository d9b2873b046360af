package unnamed;

import android.util.Log;

import de.dradefen.digitaleprodukte.auth.model.GoogleError;
import de.dradefen.digitaleprodukte.auth.model.GoogleErrorJsonAdapter;
import de.dradefen.digitaleprodukte.auth.model.GoogleRefreshError;
import de.dradefen.digitaleprodukte.auth.model.GoogleRefreshResponse;

import java.util.Objects;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Route;
import kotlin.jvm.internal.Intrinsics;

/**
 * OkHttp calls this after an authentication challenge. Returning null gives up, and returning a
 * request retries it.
 */
public final class GoogleTokenAuthenticator implements Authenticator {

    public final TokenStore session;
    public final Object lock;
    public final RefreshService refreshClient;
    public final GoogleErrorJsonAdapter errorAdapter;
    public final AuthCallback listener;

    public GoogleTokenAuthenticator(TokenStore session, RefreshService refreshClient, AuthCallback listener) {
        this.session = Objects.requireNonNull(session);
        this.refreshClient = refreshClient;
        this.listener = listener;
        this.lock = new Object();
        ParserSetup moshi = new ParserSetup((byte) 8);
        ParserRegistry errorFactory = new ParserRegistry(moshi);
        this.errorAdapter = new GoogleErrorJsonAdapter(errorFactory);
    }

    @Override
    public final Request authenticate(Route route, Response response) {
        String expiredToken = null;

        Request clientRequest = response.a;
        String notAuthorizedRequestToken = clientRequest.c.a("Authorization");
        String accessToken;
        // Each token is read under the session lock. Without both an access token and a refresh
        // token, no refresh is attempted.
        synchronized (this.session.lock) {
            accessToken = this.session.accessToken;
        }
        if (accessToken.isEmpty()) {
            return null;
        }
        String refreshToken;
        synchronized (this.session.lock) {
            refreshToken = this.session.refreshToken;
        }
        if (refreshToken.isEmpty()) {
            return null;
        }

        // Serialises refreshes so that concurrent failures do not each refresh. A request that
        // failed with an older token is retried with the current one.
        synchronized (this.lock) {
            expiredToken = this.session.currentToken();
            // A refresh happens only when the failed request carried the current token. Otherwise
            // another call has already refreshed it.
            if (("Bearer " + expiredToken).equals(notAuthorizedRequestToken)) {
                Log.d("ARDAuthenticator", "attempt automatic token refresh");
                expiredToken = this.refreshAccessToken(accessToken);
            }

            // Gives up when the token matches the rejected header or when no usable token is
            // available.
            if (Intrinsics.areEqual(expiredToken, notAuthorizedRequestToken)
                    || expiredToken == null || expiredToken.isEmpty()) {
                return null;
            }

            /* Retries the request with the current access token */
            Request.Builder builder = response.a.a();
            builder.a("Authorization", "Bearer " + expiredToken);
            Request request = new Request(builder);
            return request;
        }
    }

    /**
     * Returns the new token and stores it on success. On any failure it returns null.
     */
    public final String refreshAccessToken(String oldAccessToken) {

        Objects.requireNonNull(oldAccessToken);

        TokenStore swObj = this.session;
        String refreshToken;
        synchronized (swObj.lock) {
            refreshToken = swObj.refreshToken;
        }

        Result result = this.refreshClient.refresh(refreshToken, oldAccessToken, "refresh_token").c();
        GoogleRefreshResponse accessTokenResponse = (GoogleRefreshResponse)result.body;
        ResponseBody errorBody = (ResponseBody)result.errorBody;
        // Success needs a successful response, a body, and a non-empty idToken.
        if (result.rawResponse.J && accessTokenResponse != null && accessTokenResponse.idToken.length() > 0) {

            // The tokens are stored before returning, so later calls read the new token.
            TokenStore.updateTokens(this.session, accessTokenResponse.idToken, accessTokenResponse.refreshToken, refreshToken, accessTokenResponse.userId);
            return accessTokenResponse.idToken;

        } else {

            if (errorBody != null) {
                Log.e("ARDAuthenticator", "Access token request failed:" + errorBody);

                // Parsing failures are ignored here, and the method still returns null.
                try {
                    BufferedSource source = errorBody.k0();
                    SourceJsonReader reader = new SourceJsonReader(source);
                    GoogleRefreshError errorData = ((GoogleError) errorAdapter.fromJson(reader)).error;
                    // Only these four messages are logged with their code and reported as an
                    // exception. Any other message is ignored.
                    switch (errorData.message) {
                        case "TOKEN_EXPIRED":
                        case "INVALID_REFRESH_TOKEN":
                        case "USER_NOT_FOUND":
                        case "USER_DISABLED":

                            LogChannel logger = AppLoggers.DEFAULT;
                            String errorMessage = errorData.message;
                            logger.getClass();
                            ((Logger3)logger.delegate).logObject(errorMessage, "refreshErrorMsg");
                            Integer code = errorData.code;
                            logger.getClass();
                            ((Logger3)logger.delegate).logObject(code, "refreshErrorCode");
                            Logger3.logException(logger, (new Exception("Clear authProvider due to refresh error")), null, null, false, false, false, 62);
                            break;

                        default:
                            break;
                    }

                } catch (Exception exe) {

                }
            }
        }


        return null;
    }
}
