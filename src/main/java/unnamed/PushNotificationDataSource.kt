package unnamed

/** The push service as the app's workers use it: [initialize] makes sure it is set up before a push is handled. */
interface PushNotificationDataSource {
    fun initialize()
}
