/*
 * An OkHttp Authenticator that answers an authentication challenge by refreshing the session token
 * and retrying the request. authenticate reads the id and refresh tokens under the session's own
 * lock. It returns null, so that OkHttp does not retry, when either token is empty. Under the
 * authenticator's own lock, it refreshes only when the failed request carried the token the
 * session still holds. refreshAccessToken makes a synchronous call to the refresh service and
 * stores new tokens in the session on success. On failure it logs some error messages and returns
 * null.
 */
package unnamed;

import android.util.Log;

import de.dradefen.digitaleprodukte.auth.model.GoogleError;
import de.dradefen.digitaleprodukte.auth.model.GoogleErrorJsonAdapter;
import de.dradefen.digitaleprodukte.auth.model.GoogleRefreshError;
import de.dradefen.digitaleprodukte.auth.model.GoogleRefreshResponse;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Route;
import okio.BufferedSource;
import kotlin.jvm.internal.Intrinsics;

public final class GoogleTokenAuthenticator implements Authenticator {

    public final Session session;
    /**
     * This lock is separate from the session lock and serializes refresh attempts across
     * concurrent requests.
     */
    public final Object lock;
    public final RefreshService refreshClient;
    public final GoogleErrorJsonAdapter errorAdapter;
    public final AuthCallback listener;

    public GoogleTokenAuthenticator(Session session, RefreshService refreshClient, AuthCallback listener) {
        this.session = Objects.requireNonNull(session);
        this.refreshClient = refreshClient;
        this.listener = listener;
        this.lock = new Object();
        this.errorAdapter = new GoogleErrorJsonAdapter(new Moshi.Builder().build());
    }

    @Override
    public final Request authenticate(Route route, Response response) throws IOException {
        String expiredToken = null;

        Request clientRequest = response.request();
        String notAuthorizedRequestToken = clientRequest.header("Authorization");
        String accessToken;
        synchronized (this.session.getLock()) {
            accessToken = this.session.loginId();
        }
        // An empty id means no logged-in session, so the failed response stands as it is.
        if (accessToken.isEmpty()) {
            return null;
        }
        String refreshToken;
        synchronized (this.session.getLock()) {
            refreshToken = this.session.getRefreshToken();
        }
        if (refreshToken.isEmpty()) {
            return null;
        }

        // A thread that waited here rereads the id. If another thread has already refreshed, the
        // id no longer matches the failed header, and the request is retried with the new token
        // without a second refresh call.
        synchronized (this.lock) {
            expiredToken = this.session.loginId();
            // For example, a header "Bearer abc" with session id "abc" triggers a refresh. With
            // session id "xyz", the request is retried using "xyz".
            if (("Bearer " + expiredToken).equals(notAuthorizedRequestToken)) {
                Log.d("ARDAuthenticator", "attempt automatic token refresh");
                expiredToken = this.refreshAccessToken(accessToken);
            }

            // A refresh that produced null or an empty token ends the attempt here, and so does a
            // token equal to the failed header value.
            if (Intrinsics.areEqual(expiredToken, notAuthorizedRequestToken)
                    || expiredToken == null || expiredToken.isEmpty()) {
                return null;
            }

            /* Retries the request with the current access token */
            Request.Builder builder = response.request().newBuilder();
            // header() replaces the failed Authorization value instead of adding a second one.
            builder.header("Authorization", "Bearer " + expiredToken);
            return builder.build();
        }
    }

    public final String refreshAccessToken(String oldAccessToken) throws IOException {

        Objects.requireNonNull(oldAccessToken);

        Session swObj = this.session;
        String refreshToken;
        synchronized (swObj.getLock()) {
            refreshToken = swObj.getRefreshToken();
        }

        // execute() runs the call synchronously while authenticate holds the authenticator lock,
        // so other failing requests wait for this refresh.
        retrofit2.Response<GoogleRefreshResponse> result = this.refreshClient.refresh(refreshToken, oldAccessToken, "refresh_token").execute();
        GoogleRefreshResponse accessTokenResponse = result.body();
        ResponseBody errorBody = result.errorBody();
        // Success needs a 2xx status, a body and a non-empty id token. The old refresh token is
        // passed to updateTokens together with the new values.
        if (result.isSuccessful() && accessTokenResponse != null && accessTokenResponse.getIdToken().length() > 0) {

            this.session.updateTokens(accessTokenResponse.getIdToken(), accessTokenResponse.getRefreshToken(), refreshToken, accessTokenResponse.getUserId());
            return accessTokenResponse.getIdToken();

        } else {

            if (errorBody != null) {
                Log.e("ARDAuthenticator", "Access token request failed:" + errorBody);

                try {
                    BufferedSource source = errorBody.source();
                    JsonReader reader = JsonReader.of(source);
                    // The error body is parsed as GoogleError JSON. Any read or parse exception
                    // goes to the empty catch, and the method still returns null.
                    GoogleRefreshError errorData = ((GoogleError) errorAdapter.fromJson(reader)).getError();
                    // Only these four messages log the message, the code and an exception. Any
                    // other message logs nothing more, and a null message throws inside the try.
                    switch (errorData.getMessage()) {
                        case "TOKEN_EXPIRED":
                        case "INVALID_REFRESH_TOKEN":
                        case "USER_NOT_FOUND":
                        case "USER_DISABLED":

                            LogChannel logger = AppLoggers.DEFAULT;
                            String errorMessage = errorData.getMessage();
                            logger.logObject(errorMessage, "refreshErrorMsg");
                            Integer code = errorData.getCode();
                            logger.logObject(code, "refreshErrorCode");
                            AppLogging.logThrowable$default(logger, (new Exception("Clear authProvider due to refresh error")), null, null, false, false, false, 62);
                            break;

                        default:
                            break;
                    }

                } catch (Exception exe) {

                }
            }
        }


        // Every failure path reaches this line, and the null makes authenticate give up without a
        // retry.
        return null;
    }
}
