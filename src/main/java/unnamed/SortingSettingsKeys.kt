package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Preference keys of the user sorting settings store.
 */
object SortingSettingsKeys {
    /** The JSON map from setting key to sorting setting id. */
    val SORTING_SETTINGS_KEY: Preferences.Key<String> = stringPreferencesKey("KEY_USER_SORTING_SETTINGS")
}
