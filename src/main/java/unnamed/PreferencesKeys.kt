package unnamed

import androidx.datastore.preferences.core.stringPreferencesKey

/** Preference keys of the Piano data store: campaign and AV context, each one JSON string. */
object PreferencesKeys {
    val campaignKey = stringPreferencesKey("piano_campaign")
    val avContextKey = stringPreferencesKey("piano_av_context")
}
