package unnamed

/** The show settings dialog's state: the show's push subscription, the show (its load result) and the device's notification switch. */
data class ShowSettingsContent(val isPushSubscribed: Boolean, val show: TaskResult, val notificationsEnabled: Boolean)

/** The show settings dialog before its sources have answered. */
object ShowSettingsLoading
