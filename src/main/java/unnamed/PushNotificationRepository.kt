package unnamed

/** The app's push notifications as its start and the opened deep link reach them. */
interface PushNotificationRepository {
    /** Sets the push service up; the app calls it on every start. */
    fun initialize()

    /** Reports that the push with [deliveryId] was opened. */
    fun trackNotificationOpened(deliveryId: String)
}
