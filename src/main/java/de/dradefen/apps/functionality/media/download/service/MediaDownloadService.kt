/*
 * Runs the download manager's downloads as a foreground Media3 download service. The base class
 * gets the manager from getDownloadManager and the scheduler from getScheduler, and calls
 * getForegroundNotification for the progress notification it posts under the fixed id. The
 * lateinit fields must be set before the base class first reads them.
 */
package de.dradefen.apps.functionality.media.download.service

import android.app.Notification
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.Scheduler
import de.dradefen.audiothek.R
import de.dradefen.audiothek.functionality.pushnotifications.data.notifications.R as NotificationsR
import unnamed.DownloadMigrationNotification

/**
 * The Media3 download service of the app: runs the download manager's downloads in the foreground,
 * on the "download" channel that the notification helper creates.
 */
class MediaDownloadService : Hilt_MediaDownloadService(FOREGROUND_NOTIFICATION_ID, DownloadService.DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL) {
    /**
     * Named injectedDownloadManager on the JVM so its getter does not clash with the
     * getDownloadManager override below.
     */
    @get:JvmName("injectedDownloadManager")
    lateinit var downloadManager: DownloadManager
    @JvmField
    var serviceDependency: Scheduler? = null
    lateinit var migrationNotification: DownloadMigrationNotification

    /**
     * Lazy because the service context is usable only after the service is created, not during
     * field initialisation.
     */
    private val notificationHelper by lazy { DownloadNotificationHelper(this, DOWNLOAD_CHANNEL_ID) }

    override fun getDownloadManager(): DownloadManager = downloadManager

    override fun getScheduler(): Scheduler? = serviceDependency

    /**
     * The null content intent means tapping the notification opens nothing; notMetRequirements
     * carries the unmet requirement flags to the helper.
     */
    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification =
        notificationHelper.buildProgressNotification(
            this,
            R.drawable.ic_sounds_notification,
            null,
            getString(NotificationsR.string.notification_download_in_progress_header),
            downloads,
            notMetRequirements,
        )

    private companion object {
        const val FOREGROUND_NOTIFICATION_ID = 1
        const val DOWNLOAD_CHANNEL_ID = "download"
    }
}
