/*
 * Builds the app's remote config data source from the FirebaseRemoteConfig singleton after filling
 * its defaults from an XML resource. A pull parser walks the resource, and each entry's key and
 * value text goes into a map that is handed to setDefaultsAsync. Parse errors are logged, and
 * whatever was gathered up to that point is still used.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.SoundsFirebaseRemoteConfigDataSource;
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.mobile.R;

import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import kotlinx.coroutines.CoroutineDispatcher;

/** The app's remote config, with the defaults of its XML resource set before the first read. */
public final class RemoteConfigSetup {
  private RemoteConfigSetup() {
  }

  public static SoundsFirebaseRemoteConfigDataSource createRemoteConfig(Context appContext,
      CoroutineDispatcher coroutineContextProvider) {
    // Throws NullPointerException at once for a null dispatcher, before any config work starts.
    coroutineContextProvider.getClass();
    FirebaseRemoteConfig settings = FirebaseRemoteConfig.getInstance();
    int remote_config_defaults = R.xml.remote_config_defaults;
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
        // Event codes are XmlPullParser's: 1 is the end of the document, 2 a start tag, 3 an end
        // tag and 4 text. The variable text holds the name of the tag whose content is being read.
        while (eventType != 1) {
          if (eventType == 2) {
            text = xmlPullParser.getName();
          } else if (eventType == 3) {
            // Closing an entry commits its pair and resets both variables, so a key never carries
            // over to the next entry. For example, <entry><key>a</key><value>b</value></entry>
            // puts a → b.
            if (xmlPullParser.getName().equals("entry")) {
              if (key != null && value != null) {
                hashMap.put(key, value);
              } else {
                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
              }
              value = null;
              key = null;
            }
            // Cleared on every end tag, so text after a closing tag is not taken for a key or a
            // value.
            text = null;
          } else if (eventType == 4 && text != null) {
            // The hash test only picks a branch; equals confirms the tag name.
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

    // The returned task is not waited for. The map is empty when the resources were missing.
    settings.setDefaultsAsync(hashMap);

    return new SoundsFirebaseRemoteConfigDataSource(settings, coroutineContextProvider);
  }
}
