package unnamed

import kotlinx.serialization.Serializable

/** Route of the notification settings, where MainActivity goes when the system opens the app's notification preferences. */
@Serializable
data object NotificationSettings
