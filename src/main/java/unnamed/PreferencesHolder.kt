package unnamed

/** Holds the preferences repository. */
class PreferencesHolder(@JvmField val repository: PreferencesRepositoryImpl)
