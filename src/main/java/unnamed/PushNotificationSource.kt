package unnamed

import de.dradefen.audiothek.functionality.pushnotifications.data.notifications.NotificationHelperImpl

/** Push notifications, shown through the notification helper. */
class PushNotificationSource(@JvmField val notificationHelper: NotificationHelperImpl)
