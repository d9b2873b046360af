package unnamed

import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey

/** Preference keys of the app review state. */
object ReviewStateKeys {
    val timestamp = longPreferencesKey("timestamp")
    val count = intPreferencesKey("count")
}
