/*
 * Wires the sign-in pieces by hand: a Moshi-backed Retrofit for the account service, a token
 * authenticator built from two APIs created on that Retrofit, and auth preferences backed by
 * SharedPreferences.
 */
package unnamed;

import android.content.Context;

import com.squareup.moshi.Moshi;

import java.util.Objects;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/** The sign-in setup of the component: the auth preferences, the accounts service and the token authenticator. */
public final class AuthSetup {
  private AuthSetup() {
  }

  public static Retrofit buildAuthService(AuthConfig authConfig) {
    // getClass throws NullPointerException on a null argument; the base URL comes from Session,
    // not from the config.
    authConfig.getClass();
    Retrofit.Builder builder = new Retrofit.Builder();
    builder.baseUrl(Session.Companion.getAccountServiceUrl());
    builder.addConverterFactory(MoshiConverterFactory.create(new Moshi.Builder().build()));
    return builder.build();
  }

  public static GoogleTokenAuthenticator createAuthRepository(Session prefs, 
      Retrofit retrofit) {
    prefs.getClass();
    retrofit.getClass();
    RefreshService authApi = (RefreshService) retrofit.create(RefreshService.class);
    AuthCallback tokenApi = (AuthCallback) retrofit.create(AuthCallback.class);
    return new GoogleTokenAuthenticator(prefs, Objects.requireNonNull(authApi),
        Objects.requireNonNull(tokenApi));
  }

  public static Session createAuthPreferences(Context context) {
    // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
    return new Session(Objects.requireNonNull(context.getSharedPreferences(
            "auth_preferences", 0)));
  }
}
