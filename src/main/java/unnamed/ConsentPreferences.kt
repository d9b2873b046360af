package unnamed

/** The review requirements, read from the remote config. */
class ConsentPreferences(@JvmField val remoteConfig: RemoteConfigHolder)
