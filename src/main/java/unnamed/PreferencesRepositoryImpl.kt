package unnamed

import de.dradefen.audiothek.framework.datastore.SoundsPreferencesStore

/** The app's preferences, kept in the preferences DataStore behind [dataSource]. */
class PreferencesRepositoryImpl(@JvmField val dataSource: SoundsPreferencesStore)
