/*
 * Builds and posts the notification that announces new subscription episodes for a list of models.
 * It is a callable taking a notification id and an optional large icon, matching the action
 * parameter of NotificationHelper.prepareNotification. It picks the tap intent, builds with the
 * helper's preset builder and posts through postNotification, which records the first episode's id
 * in NotificationStore. One episode gets a big-text layout with a play button and an optional
 * download button; several episodes get an inbox list of titles.
 */
package de.dradefen.audiothek.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.observable.AudioObservable

internal class SubscriptionNotificationAction(
    private val notificationHelper: NotificationHelper,
    private val model: List<AudioObservable>,
    private val silent: Boolean,
    private val withDownload: Boolean
) : (Int, Bitmap?) -> Unit {

    override fun invoke(notificationKey: Int, largeIcon: Bitmap?) {
        val multiple = model.size > 1
        val title = notificationHelper.appContext.getString(
            if (multiple) R.string.subscription_notification_new_multiple
            else R.string.subscription_notification_new,
            model.size
        )
        // An empty model list throws here, so callers must pass at least one episode.
        val firstModel = model.first()
        // Null program ids are ignored: ids [X, null, X] count as one program set, while [X, Y] do
        // not.
        val sameProgramSetId = model.map { it.model.program?.id }.filterNotNull().distinct().size == 1
        val programSetId = firstModel.model.program?.id
        // A single episode opens that episode, several episodes from one program set open the
        // program set, and any other mix opens the activity with the subscription action and no
        // extra.
        val mainActivityIntent = when {
            !multiple -> notificationHelper.buildIntent {
                action = "ard-audiothek-subscription"
                putExtra("ard-audiothek-subscription-episode-id", firstModel.model.id)
            }
            sameProgramSetId && !programSetId.isNullOrBlank() -> notificationHelper.buildIntent {
                action = "ard-audiothek-subscription"
                putExtra("ard-audiothek-subscription-program-set-id", programSetId)
            }
            else -> notificationHelper.buildIntent {
                action = "ard-audiothek-subscription"
            }
        }

        val newTitle = firstModel.model.title
        val text = firstModel.model.seriesAndChannel
        val builder = notificationHelper.run {
            createNotificationBuilder(
                "subscription",
                "Abos",
                notificationKey,
                largeIcon
            )
                .setContentTitle(title)
                .setTicker(title)
                .setContentText(newTitle)
                .setSubText(text)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setGroup("audiothekSubscription")
                .setDefaults(if (silent) NotificationCompat.DEFAULT_LIGHTS else Notification.DEFAULT_ALL)
                .setContentIntent(mainActivityIntent)
        }

        if (multiple) {
            val style = NotificationCompat.InboxStyle()
            // Titles are listed in the order of the model list.
            model.forEach { style.addLine(it.model.title) }
            builder.setStyle(style)
        } else {
            val style = NotificationCompat.BigTextStyle()
            style.bigText("$newTitle - ${firstModel.model.synopsis}")
            style.setSummaryText(text)
            builder.setStyle(style)
            builder.addAction(
                R.drawable.ic_play_arrow,
                notificationHelper.appContext.getString(R.string.notification_play),
                notificationHelper.buildPlayPendingIntent(firstModel.downloadId(), notificationKey)
            )

            if (withDownload) {
                // This is reached only with a single model, so the array holds one download id.
                val downloadIds = model.map { it.downloadId() }.toTypedArray()
                val intent = Intent(notificationHelper.appContext, NotificationActionReceiver::class.java).apply {
                    action = "audiothek-download"
                    putExtra("audiothek-download-id", downloadIds)
                    putExtra("audiothek-notification-id", notificationKey)
                }
                val label = notificationHelper.appContext.getString(R.string.subscription_notification_download)
                builder.addAction(
                    R.drawable.ic_download_action,
                    label,
                    PendingIntent.getBroadcast(
                        notificationHelper.appContext,
                        notificationHelper.nextRequestCode(),
                        intent,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        else PendingIntent.FLAG_CANCEL_CURRENT
                    )
                )
            }
        }
        val notification = builder.build()
        // The first episode's id is stored as the entry for this notification key.
        notificationHelper.postNotification(notification, notificationKey, firstModel.model.id)
    }
}
