package unnamed

import de.dradefen.audiothek.functionality.pushnotifications.data.notifications.NotificationHelperImpl

/** Hands incoming messages to the notification helper. */
class NotificationMessageHandler(@JvmField val notificationHelper: NotificationHelperImpl)
