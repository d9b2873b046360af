package unnamed

import android.app.Notification

/** The publisher push channel migration's foreground notification: the background workers' notification of [notificationHelper]. */
class MigrationNotificationSource(@JvmField val notificationHelper: NotificationHelper) {
    fun buildForegroundNotification(): Notification = notificationHelper.buildBackgroundWorkerNotification()
}
