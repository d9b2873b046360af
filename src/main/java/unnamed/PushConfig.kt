package unnamed

/** What the app starts the push service with: its app id at the push backend and the device id it links. */
data class PushConfig(val appId: String?, val externalDeviceId: String? = null)
