/*
 * Builds and posts the app's notifications for finished or failed downloads, chat messages from a
 * publisher's studio, publisher pushes and new episodes of subscribed shows. Construction
 * registers three channels, and each show method registers its channel again or looks it up before
 * posting. Most posts go through buildNotification for the shared small icon, colour, auto-cancel
 * and HTML body. On Android O and later, publisher pushes are shown as a conversation: a rounded
 * logo becomes the icon of a long-lived shortcut and a Person, one or two messages fill a
 * MessagingStyle, and a group summary is posted for each publisher. Notification ids are hash
 * codes of string ids, so a repeated id replaces the earlier notification.
 */
package de.dradefen.audiothek.functionality.pushnotifications.data.notifications

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils

import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.IconCompat

import de.dradefen.apps.functionality.shared.entities.BrandColorRequires
import de.dradefen.apps.utils.coil.impl.ImageUtilsImpl

import java.io.File
import java.io.FileOutputStream

import unnamed.AppLoggers
import unnamed.PendingIntents
import androidx.core.app.NotificationCompat.BigTextStyle
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.MessagingStyle
import androidx.core.app.NotificationManagerCompat
import kotlin.random.Random
import androidx.core.content.pm.ShortcutManagerCompat
import unnamed.DeepLinkIntentFactory
import de.dradefen.audiothek.functionality.deep.links.entities.DeepLinkPublisherSubTarget
import unnamed.DeepLinkTargetMapper
import unnamed.ImageRequestPlain as ImageRequest
import unnamed.ImageRequestSized
import unnamed.NoNavigationPublishers
import unnamed.NotificationHelper
import unnamed.NotificationHelperConfig
import unnamed.Publisher3
import de.dradefen.audiothek.functionality.pushnotifications.entities.PushNotification.PublisherSubTarget
import androidx.core.app.Person
import androidx.core.content.pm.ShortcutInfoCompat
import unnamed.info
import unnamed.log
import unnamed.logThrowable

/**
 * resources supplies the small icon and accent colour used on every notification, and
 * deepLinkHelper supplies the pending intents that open the app.
 */
internal class NotificationHelperImpl(
    @JvmField val context: Context,
    private val deepLinkHelper: DeepLinkIntentFactory,
    private val imageLoader: ImageUtilsImpl,
    @JvmField val resources: NotificationHelperConfig,
) : NotificationHelper {

    /**
     * The channels are registered before any notify call. Registering an existing id again only
     * updates its name and description, so the later calls to the create functions are harmless.
     */
    init {
        createDefaultChannel()
        createDownloadChannel()
        createSubscriptionChannel()
    }

    /**
     * Builds the common look shared by the download, chat, publisher and episode notifications. A
     * null channel becomes an empty id; this happens only on the pre-O path, where channels are
     * ignored.
     */
    private fun buildNotification(title: String, body: String?, iconBitmap: Bitmap?, intent: PendingIntent?, channel: String?): NotificationCompat.Builder {
        // Legacy HTML mode renders tags such as <b> in the body. A null body leaves out the
        // content text and the big-text style, as in download notifications.
        val formattedBody = body?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }
        return NotificationCompat.Builder(context, channel ?: "")
            .apply {
                setContentTitle(title)
                setSmallIcon(resources.notificationIconRes)
                setLargeIcon(iconBitmap)
                setContentIntent(intent)
                setColor(resources.notificationColor)
                // Posting again under the same id updates the notification without sounding or
                // vibrating a second time.
                setOnlyAlertOnce(true)
                setAutoCancel(true)
                if (formattedBody != null) {
                    setContentText(formattedBody)
                    setStyle(
                        BigTextStyle().bigText(formattedBody),
                    )
                }
            }
    }

    /**
     * High importance lets these notifications appear as heads-up alerts. The function is public
     * and returns the channel, so callers can read its id.
     */
    fun createDefaultChannel(): NotificationChannelCompat {
        val notificationManager = NotificationManagerCompat.from(context)
        val channel = NotificationChannelCompat.Builder("at-default", NotificationManager.IMPORTANCE_HIGH).apply {
            setName(context.getString(R.string.default_channel_name))
            setDescription(context.getString(R.string.default_channel_description))
        }.build()
        notificationManager.createNotificationChannel(channel)
        return channel
    }

    private fun createDownloadChannel(): NotificationChannelCompat {
        val notificationManager = NotificationManagerCompat.from(context)
        // Default importance makes sound but gives no heads-up alert. This channel reuses the
        // description text of the default channel.
        val channel = NotificationChannelCompat.Builder("download", NotificationManager.IMPORTANCE_DEFAULT).apply {
            setName(context.getString(R.string.downloads_channel_name))
            setDescription(context.getString(R.string.default_channel_description))
        }.build()
        notificationManager.createNotificationChannel(channel)
        return channel
    }

    private fun createSubscriptionChannel(): NotificationChannelCompat {
        val notificationManager = NotificationManagerCompat.from(context)
        val channel = NotificationChannelCompat.Builder("subscriptions", NotificationManager.IMPORTANCE_HIGH).apply {
            setName(context.getString(R.string.subscription_channel_name))
            setDescription(context.getString(R.string.subscription_channel_description))
        }.build()
        notificationManager.createNotificationChannel(channel)
        return channel
    }

    /**
     * The notification is returned, not posted, and has no content intent. The caller decides how
     * it is shown.
     */
    override fun buildBackgroundWorkerNotification(): Notification {
        val channel = createDefaultChannel().id

        return NotificationCompat.Builder(context, channel)
            .apply {
                setContentTitle(context.getString(R.string.background_worker_notification_title))
                setSmallIcon(resources.notificationIconRes)
            }
            .build()
    }

    override fun showDownloadCompleted(isAppInForeground: Boolean) =
        showDownloadNotification(R.string.notification_downloads_success, isAppInForeground)

    override fun showDownloadError(isAppInForeground: Boolean) =
        showDownloadNotification(R.string.notification_downloads_failed, isAppInForeground)

    /**
     * One notification per title on the download channel, opening the downloads; a later one
     * replaces it. While the app is in the foreground it is posted without sound.
     */
    private fun showDownloadNotification(title: Int, isAppInForeground: Boolean) {
        val intent = deepLinkHelper.createDownloadsPendingIntent()
        val builder = buildNotification(context.getString(title), null, null, intent, createDownloadChannel().id)
        builder.setSilent(isAppInForeground)
        // The string resource id doubles as the notification id. Success and failure therefore
        // hold separate slots, and a new success never removes an earlier failure notice.
        NotificationManagerCompat.from(context).notify(title, builder.build())
    }

    override suspend fun updateNewChatMessageNotification(
        id: String,
        title: String,
        content: String,
        publisher: Publisher3,
        iconUrl: String?,
    ) {
        AppLoggers.logger.info("Displaying chat notification: $title")
        // The icon is loaded before anything is built. Without a URL the notification has no large
        // icon.
        val iconBitmap = iconUrl?.let { imageLoader.loadBitmap(ImageRequest(it)) }
        val notificationManager = NotificationManagerCompat.from(context)
        val channel = createDefaultChannel()

        // This intent is built by hand instead of through createPendingIntent so it can carry the
        // publisher's look as query parameters. LIGHT_THEME is "true" only when brandColorRequires
        // is LIGHT.
        val intent = run {
            val publisherId = publisher.id
            val queryParams = mapOf(
                "BRAND_COLOR" to publisher.brandColor.toString(),
                "LIGHT_THEME" to (publisher.brandColorRequires == BrandColorRequires.LIGHT).toString(),
                "NAME" to publisher.title,
                "LOGO_URL" to publisher.logo16x9LightSVG,
            )
            val uri = DeepLinkIntentFactory.buildUri(
                "studiofeedback",
                publisherId,
                queryParams,
            )
            Intent(Intent.ACTION_VIEW, uri)
                .setPackage(deepLinkHelper.context.packageName)
                .putExtras(Bundle(0))
        }

        // A random request code keeps each chat PendingIntent separate, so FLAG_UPDATE_CURRENT
        // does not overwrite the intent of another chat notification. requireNotNull throws if no
        // PendingIntent comes back.
        val pendingIntent = requireNotNull(
            PendingIntents.getActivity(
                deepLinkHelper.context,
                Random.Default.nextInt(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT,
            ),
        )

        val builder: NotificationCompat.Builder = buildNotification(title, content, iconBitmap, pendingIntent, channel.id)
            .apply {
                // The group key is the publisher id, the same key publisher pushes use, so chat
                // messages join that publisher's group. No summary is posted from here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    setGroup(publisher.id)
                }
            }

        // The same id string replaces the earlier chat notification. Different strings can still
        // share a hash code.
        notificationManager.notify(id.hashCode(), builder.build())
    }

    @Suppress("LongParameterList")
    override suspend fun updatePublisherNotification(
        id: String,
        title: String,
        content: String,
        iconUrl: String?,
        publisherId: String,
        publisherName: String,
        publisherLogo16x9LightSVG: String,
        channel: String,
        deepLinkTarget: PublisherSubTarget?,
        deepLinkParam: String?,
    ) {
        AppLoggers.logger.info("Displaying publisher notification: $id - $title")
        // Publishers listed in NoNavigationPublishers get a "no_navigation" link with no id. All
        // others open the "radio" link for their publisher id. Both carry the same extras.
        val intent = if (NoNavigationPublishers.ids.contains(publisherId)) {
            deepLinkHelper.createPendingIntent(
                DeepLinkIntentFactory.buildUri("no_navigation", null, emptyMap<String, String>()),
                deepLinkExtras(deepLinkTarget?.let { DeepLinkTargetMapper.map(it) }, deepLinkParam),
            )
        } else {
            deepLinkHelper.createPendingIntent(
                DeepLinkIntentFactory.buildUri("radio", publisherId, emptyMap<String, String>()),
                deepLinkExtras(deepLinkTarget?.let { DeepLinkTargetMapper.map(it) }, deepLinkParam),
            )
        }

        // The icon is requested at size 1024.
        val iconBitmap = iconUrl?.let { imageLoader.loadBitmap(ImageRequestSized(it, 1024)) }

        val notificationManager = NotificationManagerCompat.from(context)

        // The named channel is only looked up here, never created. It must already be registered,
        // or the lookup returns null.
        val androidChannel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.getNotificationChannelCompat(channel)
        } else {
            null
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Pre-Android-O
            val builder = buildNotification(title, content, iconBitmap, intent, androidChannel?.id)
            // Pre-O notifications use the plain builder look, with no conversation, shortcut or
            // group summary.
            notificationManager.notify(id.hashCode(), builder.build())
        } else {
            // Must have a channel set
            if (androidChannel == null) {
                AppLoggers.logger.log("Could not find the specified notification channel. Abort notification display.")
                // With no matching channel the push is dropped and only a log line is written.
                return
            }

            // Build notification
            val builder = buildNotification(title, content, iconBitmap, intent, androidChannel.id)

            // Publisher Highlights with Shortcut Support
            val c = title.firstOrNull() ?: ' '
            // The check looks at the first character of the title. "News" gives "<b>News:</b>
            // content", a title starting with '!' gets no colon, and an empty title falls back to
            // ' ' and gets the colon.
            val hasInterpunction = listOf('!', '?', ':', '.').contains(c)
            val colon = if (hasInterpunction) "" else ":"
            val messageText = "<b>$title$colon</b> $content".let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }
            val publisherLogo16x9Bitmap = imageLoader.loadBitmap(
                ImageRequest(
                    publisherLogo16x9LightSVG,
                ),
            )

            // Logo with rounded corners, used as conversation icon
            val conversationBitmap = publisherLogo16x9Bitmap?.let { logo ->
                val cornerRadius = (logo.width / 5).toFloat()
                // The corner radius is a fifth of the width, so a 400 px wide logo gets 80 px
                // corners.
                val rounded = Bitmap.createBitmap(logo.width, logo.height, Bitmap.Config.ARGB_8888)
                val shapePaint = Paint().apply {
                    isAntiAlias = true
                    color = Color.DKGRAY
                }
                val bitmapPaint = Paint().apply {
                    isAntiAlias = true
                    xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                }
                // On a transparent canvas, a rounded rectangle is drawn as a mask. SRC_IN then
                // keeps logo pixels only where the mask is opaque, so the grey never shows and the
                // corners stay transparent.
                Canvas(rounded).apply {
                    drawARGB(0, 0, 0, 0)
                    drawRoundRect(0f, 0f, logo.width.toFloat(), logo.height.toFloat(), cornerRadius, cornerRadius, shapePaint)
                    drawBitmap(logo, 0f, 0f, bitmapPaint)
                }
                rounded
            }

            // Long-lived conversation shortcut for the publisher
            val shortcutId = "conversation-$publisherId"
            val shortcutIcon = conversationBitmap?.let { IconCompat.createWithBitmap(it) }
            // The !! throws if the package has no launch intent, and the push is then not shown.
            val shortcutIntents = arrayOf(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
            val conversationCategories = hashSetOf("actions.intent.SEND_MESSAGE")
            // An empty publisher name throws IllegalArgumentException here, before any shortcut or
            // notification is posted.
            require(!TextUtils.isEmpty(publisherName)) { "Shortcut must have a non-empty label" }
            require(!shortcutIntents.isNullOrEmpty()) { "Shortcut must have an intent" }
            // The id "conversation-<publisherId>" links the shortcut, the Person key and the
            // notification's shortcut id. The system needs this link, together with a long-lived
            // shortcut, to treat the notification as a conversation.
            val shortcutInfo = ShortcutInfoCompat.Builder(context, shortcutId)
                .setIntents(shortcutIntents)
                .setShortLabel(publisherName)
                .setLongLabel(publisherName)
                .setLongLived(true)
                .setIcon(shortcutIcon)
                .setCategories(conversationCategories)
                .build()
            // Pushing the same shortcut id again updates the existing shortcut instead of adding
            // one.
            ShortcutManagerCompat.pushDynamicShortcut(context, shortcutInfo)

            val person = Person.Builder()
                .setName(publisherName)
                .setIcon(conversationBitmap?.let { IconCompat.createWithBitmap(it) })
                .setUri(null)
                .setKey(shortcutId)
                .setBot(false)
                .setImportant(false)
                .build()
            // This is called with the same shortcut id, after the shortcut has been pushed.
            setupPublisherConversation(context, shortcutId)

            val publisherConversation = shortcutId to person

            // The optional image message and the text message share one timestamp.
            val timestamp = System.currentTimeMillis()
            val newMessage = NotificationCompat.MessagingStyle.Message(
                messageText,
                timestamp,
                publisherConversation.second,
            )

            // The image is written to a PNG file and handed out through a FileProvider URI, so the
            // system UI can read it when it shows the message.
            val imageMessage = iconBitmap?.let { image ->
                val imageFile: File? = try {
                    imageLoader.createNotificationImageFile().also { file ->
                        FileOutputStream(file).use {
                            image.compress(Bitmap.CompressFormat.PNG, 90, it)
                        }
                    }
                } catch (throwable: Exception) {
                    // If writing fails, the error is logged and the notification is posted with
                    // the text message only.
                    AppLoggers.logger.logThrowable(throwable, "Failed to write image file to disk.")
                    null
                }
                imageFile
                    ?.let { file ->
                        FileProvider.getUriForFile(
                            context,
                            "${context.packageName}.${PushFileProvider::class.simpleName}",
                            file,
                        )
                    }
                    ?.let {
                        // The image message has empty text and carries the PNG as its data.
                        NotificationCompat.MessagingStyle.Message(
                            "",
                            timestamp,
                            publisherConversation.second,
                        ).setData("image/png", it)
                    }
            }

            // The image message comes before the text message, and a missing image is dropped. So
            // each post holds one or two messages.
            val messages = listOf(imageMessage, newMessage).filterNotNull()

            // The conversation's user is the publisher Person itself.
            val messagingStyle = MessagingStyle(publisherConversation.second)
            // Only the 25 most recent messages are kept
            messages.forEach { messagingStyle.addMessage(it) }
            // This style replaces the big-text style that buildNotification set.
            builder.setStyle(messagingStyle)
            builder.setShortcutId(publisherConversation.first)
            builder.setGroup(publisherId)

            // The message notification is posted before its group summary.
            notificationManager.notify(id.hashCode(), builder.build())

            // Setup summary notification
            NotificationCompat.Builder(context, androidChannel.id)
                .apply {
                    setContentTitle(
                        context.getString(
                            R.string.push_notification_publisher_summary_title,
                            publisherName,
                        ),
                    )
                    setSmallIcon(resources.notificationIconRes)
                    setGroup(publisherId)
                    // A summary notification stands in for the whole publisher group when several
                    // of its notifications are bundled.
                    setGroupSummary(true)
                    setColor(resources.notificationColor)
                }
                .build()
                .also {
                    // The summary id comes from the publisher id, so each publisher has one
                    // summary, and each push replaces it.
                    NotificationManagerCompat.from(context).notify(publisherId.hashCode(), it)
                }
        }
    }

    override suspend fun updateShowSubscriptionNotification(
        title: String,
        content: String,
        iconUrl: String?,
        episodeId: String,
        deepLinkParam: String?,
    ) {
        // Episode notifications use the subscription channel and open the episode. They pass no
        // sub target, only the delivery id.
        AppLoggers.logger.info("Displaying new episode notification: $episodeId - $title")

        val notificationManager = NotificationManagerCompat.from(context)
        val channel = createSubscriptionChannel()

        val intent = deepLinkHelper.createPendingIntent(
            DeepLinkIntentFactory.buildUri("episode", episodeId, emptyMap<String, String>()),
            deepLinkExtras(null, deepLinkParam),
        )

        val iconBitmap = iconUrl?.let { imageLoader.loadBitmap(ImageRequest(it)) }

        val builder = buildNotification(title, content, iconBitmap, intent, channel.id)
        // The hash of the episode id is the notification id, so a repeated push for the same
        // episode replaces the earlier one.
        notificationManager.notify(episodeId.hashCode(), builder.build())
    }

    /** Extras of a notification's deep link: the sub target it opens and the push delivery id that is tracked on open. */
    private fun deepLinkExtras(target: DeepLinkPublisherSubTarget?, deliveryId: String?): (Bundle) -> Unit = { bundle ->
        if (target != null) {
            // The sub target is stored as a Parcelable, and only when one was mapped.
            bundle.putParcelable("deepLinkTarget", target)
        }
        // A null id leaves the bundle untouched rather than storing a null pushDeliveryId.
        if (deliveryId != null) {
            bundle.putString("pushDeliveryId", deliveryId)
        }
    }
}
