package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.google.android.gms.tasks.Tasks;

import de.dradefen.apps.functionality.firestore.abstractions.FirestoreEnv;
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.mobile.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import com.squareup.moshi.Moshi;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import retrofit2.Retrofit;
import javax.inject.Provider;
import retrofit2.converter.moshi.MoshiConverterFactory;

public abstract class FirebaseSetup implements Provider {
  public static Retrofit buildAuthService(AuthConfig authConfig) {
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

  public static CoroutineScope getAuthInstance() {
    CoroutineScope job = LazyServices.getCachedConfig();
    ReflectionHelper.checkNotNull(job);
    return job;
  }

  public static Session createAuthPreferences(Context context) {
    return new Session(Objects.requireNonNull(context.getSharedPreferences(
            "auth_preferences", 0)));
  }

  // The Firestore environment follows the accounts base URL.
  public static FirestoreEnv resolveFirestoreEnv(Object composerEmpty,
      AuthConfig authConfig) {
    composerEmpty.getClass();
    authConfig.getClass();
    FirestoreEnv firestoreEnv;
    if (StringSearch.contains("https://login.example/", "test", false)) {
      firestoreEnv = FirestoreEnv.TEST;
    } else if (StringSearch.contains("https://login.example/", "dev", false)) {
      firestoreEnv = FirestoreEnv.DEV;
    } else {
      firestoreEnv = FirestoreEnv.LIVE;
    }
    ReflectionHelper.checkNotNull(firestoreEnv);
    return firestoreEnv;
  }

  public static RemoteConfigHolder createRemoteConfig(CoroutineDispatcher coroutineContextProvider) {
    coroutineContextProvider.getClass();
    Components components = Components.getInstance();
    SettingsComponent settingsComponent = (SettingsComponent) components.get(SettingsComponent.class);
    SettingsStore settings = settingsComponent.getDefault();
    int remote_config_defaults = R.xml.remote_config_defaults;
    Context appContext = settings.context;
    HashMap hashMap = new HashMap();
    try {
      Resources resources = appContext.getResources();
      if (resources == null) {
        Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
      } else {
        XmlPullParser xmlPullParser = resources.getXml(remote_config_defaults);
        String text = null;
        int eventType = xmlPullParser.getEventType();
        String key = null;
        String value = null;
        while (eventType != 1) {
          if (eventType == 2) {
            text = xmlPullParser.getName();
          } else if (eventType == 3) {
            if (xmlPullParser.getName().equals("entry")) {
              if (key != null && value != null) {
                hashMap.put(key, value);
              } else {
                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
              }
              value = null;
              key = null;
            }
            text = null;
          } else if (eventType == 4 && text != null) {
            int hashCode = text.hashCode();
            if (hashCode != 106079) {
              if (hashCode == 111972721 && text.equals("value")) {
                value = xmlPullParser.getText();
              } else {
                Log.w("FirebaseRemoteConfig",
                    "Encountered an unexpected tag while parsing the defaults XML.");
              }
            } else if (text.equals("key")) {
              key = xmlPullParser.getText();
            } else {
              Log.w("FirebaseRemoteConfig",
                  "Encountered an unexpected tag while parsing the defaults XML.");
            }
          }
          eventType = xmlPullParser.next();
        }
      }
    } catch (XmlPullParserException | IOException e) {
      Log.e(
          "FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.",
          e);
    }

    try {
      DefaultsBuilder defaultsBuilder = Defaults.newBuilder();
      JSONObject jsonObject = new JSONObject(hashMap);
      defaultsBuilder.configs = jsonObject;
      Defaults defaults = defaultsBuilder.build();
      settings.defaultsStore.put(defaults)
          .onSuccessTask(com.google.firebase.concurrent.a.a(), new TaskContinuation((byte) 17));
    } catch (JSONException e) {
      Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
      Tasks.forResult(null);
    }

    return new RemoteConfigHolder(settings, coroutineContextProvider);
  }
}
