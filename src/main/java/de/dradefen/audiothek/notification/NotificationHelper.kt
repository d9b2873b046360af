/*
 * Builds, posts and tracks the app's download and subscription notifications, and creates the
 * PendingIntents that fire on taps, buttons and dismissals. A caller goes through
 * prepareNotification, which runs a posting action once with no large icon and once more with a
 * cover bitmap. That action gets a channel-backed builder from createNotificationBuilder and hands
 * the built notification to postNotification. postNotification shows it and records in
 * NotificationStore which entries each notification id holds. That record lets successive download
 * successes under id 1 merge into one inbox notification, and it decides whether the cover is
 * applied.
 */
package de.dradefen.audiothek.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.observable.AudioObservable
import de.dradefen.audiothek.data.player.image.GlidePlayerCoverProvider
import md.DownloadNotifier
import oc.ErrorMessages
import re.NotificationStore

class NotificationHelper(context: Context) : DownloadNotifier {

    val appContext: Context = context.applicationContext
    val notificationManager: NotificationManager
        get() = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Request codes are random in 0 to 9999, so PendingIntents built from otherwise equal intents
     * get different codes, and FLAG_CANCEL_CURRENT on a new one does not cancel one already
     * attached to another notification.
     */
    fun nextRequestCode(): Int = (Math.random() * 10000).toInt()

    /**
     * Sends the same delete action that the notifications' delete intents use, keyed by the hash
     * code of the model's program id; if the model, its program or the id is null, nothing is
     * sent.
     */
    override fun broadcastNotificationDelete(model: AudioModel?) {
        model?.program?.id?.let {
            appContext.sendBroadcast(
                Intent(appContext, NotificationActionReceiver::class.java).apply {
                    action = "audiothek-notification-delete"
                    putExtra("audiothek-notification-key", it.hashCode())
                }
            )
        }
    }

    fun buildIntent(block: Intent.() -> Unit): PendingIntent {
        val intent = Intent(appContext, MainActivity::class.java).apply(block)
        return PendingIntent.getActivity(
            appContext, nextRequestCode(), intent,
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) PendingIntent.FLAG_CANCEL_CURRENT
            else PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    fun buildProfileDownloadIntent(): PendingIntent {
        return buildIntent { action = "ard-audiothek-download" }
    }

    /**
     * Builds the broadcast behind the play button; the receiver gets the download id and the id of
     * the notification the tap came from.
     */
    fun buildPlayPendingIntent(downloadId: String, notificationId: Int): PendingIntent {
        val intent = Intent(appContext, NotificationActionReceiver::class.java).apply {
            action = "audiothek-play"
            // The single id is wrapped in an array, which is the same type the subscription
            // download action puts under this key.
            putExtra("audiothek-download-id", arrayOf(downloadId))
            putExtra("audiothek-notification-id", notificationId)
        }
        return PendingIntent.getBroadcast(
            appContext,
            nextRequestCode(),
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_CANCEL_CURRENT
        )
    }

    /**
     * Returns a builder preset with icon, colour, high priority, auto-cancel, alert-once and a
     * delete intent; callers add title, text, style and content intent on top.
     */
    fun createNotificationBuilder(
        channelId: String,
        channelName: String,
        notificationId: Int,
        largeIcon: Bitmap?
    ): NotificationCompat.Builder {
        val accentColor = ContextCompat.getColor(appContext, R.color.action_widget_color)
        // Channels exist only from Android O; the channel is registered on every call, and
        // registering an id that already exists does not fail.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.lightColor = accentColor
            channel.enableLights(true)
            channel.enableVibration(true)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            ContextCompat.getSystemService(appContext, NotificationManager::class.java)
                ?.createNotificationChannel(channel)
        }
        val builder = NotificationCompat.Builder(appContext, channelId)
            .setSmallIcon(R.drawable.ic_audiothek_notification)
            .setLargeIcon(largeIcon)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setFlag(Notification.FLAG_AUTO_CANCEL, true)
            .setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true)
            .setDefaults(NotificationCompat.DEFAULT_LIGHTS or NotificationCompat.DEFAULT_VIBRATE)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setColor(accentColor)
            .setLights(accentColor, 750, 2000)

        // Dismissing the notification broadcasts its own id to NotificationActionReceiver.
        val deleteIntent = Intent(appContext, NotificationActionReceiver::class.java).apply {
            action = "audiothek-notification-delete"
            putExtra("audiothek-notification-key", notificationId)
        }
        val pendingIntent = PendingIntent.getBroadcast(
            appContext, nextRequestCode(), deleteIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_CANCEL_CURRENT
        )
        builder.setDeleteIntent(pendingIntent)
        return builder
    }

    /**
     * The action builds and posts the notification for a given id and large icon, and it runs at
     * most twice.
     */
    fun prepareNotification(
        model: AudioObservable,
        action: (Int, Bitmap?) -> Unit,
        notificationId: Int
    ) {
        // Posting right away shows the notification without waiting for the cover to load.
        action(notificationId, null)
        GlidePlayerCoverProvider(appContext) { bitmap ->
            // Re-post with the cover only while the notification still holds a single entry
            val isValid = NotificationStore(appContext)
                .run {
                    // If the id is missing, or the stored list does not hold exactly one entry,
                    // the chain yields null or false and isValid stays false. For example, a
                    // success notification holding one title gets its cover, but one already
                    // merging two titles does not.
                    getData().map.containsKey(notificationId).takeIf { it }
                        ?.let { getDownloadIds(notificationId) }
                        ?.takeIf { it.size == 1 }
                        ?.isNotEmpty()
                } == true

            if (isValid) {
                action(notificationId, bitmap)
            }
        }.cacheItemCover(model)
    }

    /**
     * Shows the notification, then appends downloadId to the list stored under notificationId and
     * saves the store.
     */
    fun postNotification(notification: Notification, notificationId: Int, downloadId: String?) {
        notificationManager.notify(notificationId, notification)
        val store = NotificationStore(appContext)
        val item = store.getData()
        val downloadIds = item.map[notificationId] ?: mutableListOf()
        // A null or already listed id leaves the list unchanged, but the entry is still written,
        // and it is empty if it was new. For example, [A] plus B gives [A, B], while [A] plus A
        // stays [A].
        downloadId?.takeIf { it !in downloadIds }?.let { downloadIds.add(it) }
        item.map[notificationId] = downloadIds
        store.save(false)
    }

    /**
     * Id 1 is the shared id that every download success notification is posted under, so this
     * removes that notification and its stored titles.
     */
    override fun cancelDownloadNotification() {
        notificationManager.cancel(1)
        NotificationStore(appContext).clear(1)
    }

    /**
     * Each failed download gets its own notification, keyed by the hash code of its download id,
     * so failures never merge with each other or with the success notification.
     */
    override fun showDownloadFailedNotification(model: AudioObservable) {
        prepareNotification(model, { key, largeIcon ->
            val title = appContext.getString(R.string.notification_download_error)
            val text = ErrorMessages.getMessage(appContext, model.model)
            val builder = createNotificationBuilder(
                "download",
                "Download",
                key,
                largeIcon
            )
                .setContentTitle(title)
                .setTicker(title)
                .setContentText(model.model.title)
                .setSubText(text)
                .setCategory(NotificationCompat.CATEGORY_ERROR)
                .setGroup("audiothekError")
                .setContentIntent(buildProfileDownloadIntent())
            // No id is recorded, so failures never add entries to a stored list.
            builder.build().let { postNotification(it, key, null) }
        }, model.downloadId().hashCode())
    }

    override fun showDownloadSuccessNotification(
        model: AudioObservable,
        isNewEpisode: Boolean,
        withSound: Boolean
    ) {
        prepareNotification(model, { key, largeIcon ->
            val downloadIds = NotificationStore(appContext).getDownloadIds(key)
            // For success notifications the stored entries are episode titles, since each post
            // records newTitle. If nothing is stored, or the first entry equals this title, a
            // single-episode notification is built; the second case covers the cover re-post for
            // the same episode.
            if (downloadIds.isNullOrEmpty() || downloadIds.first() == model.model.title) {
                val title = appContext.getString(
                    if (isNewEpisode) R.string.notification_download_success_new_episode
                    else R.string.notification_download_success
                )
                val text = model.model.seriesAndChannel
                val newTitle = model.model.title
                val builder = createNotificationBuilder(
                    "download",
                    "Download",
                    key,
                    largeIcon
                )
                    .setContentTitle(title)
                    .setTicker(title)
                    .setContentText(newTitle)
                    .setSubText(text)
                    .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                    .setGroup("audiothekFinished")
                    .setDefaults(
                        if (withSound) Notification.DEFAULT_ALL
                        else NotificationCompat.DEFAULT_LIGHTS or NotificationCompat.DEFAULT_VIBRATE
                    )

                builder.setContentIntent(buildProfileDownloadIntent())
                builder.addAction(
                    R.drawable.ic_play_arrow,
                    appContext.getString(R.string.notification_play),
                    buildPlayPendingIntent(model.downloadId(), key)
                )
                builder.setStyle(
                    NotificationCompat.BigTextStyle().apply {
                        bigText("$newTitle - ${model.model.synopsis}")
                        setSummaryText(text)
                    }
                )
                // Records this title, so the next success under id 1 takes the merged branch.
                builder.build().let { postNotification(it, key, newTitle) }
            } else {
                val title = appContext.getString(
                    R.string.notification_download_success_multiple,
                    downloadIds.size + 1
                )
                val text = appContext.getString(R.string.notification_download_success_multiple_header)
                val newTitle = model.model.title
                val builder = createNotificationBuilder(
                    "download",
                    "Download",
                    key,
                    null
                )
                    .setContentTitle(title)
                    .setTicker(title)
                    .setContentText(newTitle)
                    .setSubText(text)
                    .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                    .setGroup("audiothekFinished")
                    .setFlag(Notification.FLAG_ONLY_ALERT_ONCE, false)
                    .setDefaults(NotificationCompat.DEFAULT_LIGHTS or NotificationCompat.DEFAULT_VIBRATE)
                    .setContentIntent(buildProfileDownloadIntent())

                builder.setStyle(
                    NotificationCompat.InboxStyle()
                        .addLine(newTitle)
                        .apply { downloadIds.asReversed().forEach { addLine(it) } }
                )
                builder.build().let { postNotification(it, key, newTitle) }
            }
        }, 1)
    }
}
