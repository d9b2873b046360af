package unnamed

import android.app.Notification

/** Builds the notification that shows how far a long background job has come. */
interface ProgressNotificationFactory {
    /** [progress] runs from 0 to 1. */
    fun buildProgressNotification(progress: Float): Notification
}
