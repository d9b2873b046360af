/*
 * Builds and posts one system notification per push payload. show is the entry point: it gets a
 * channel from the channel setup, builds the tap intent in getLaunchPendingIntent, picks the small
 * icon in getSmallIcon, downloads an optional large image, and resolves title and body through
 * resolveLocalizedText before handing everything to NotificationCompat. Channel values
 * (importance, light color, vibration) drive the builder's pre-channel settings, while payload
 * values supply text, color and extras. A failed icon lookup, image download or text lookup each
 * falls back to a default instead of stopping the display.
 */
package de.dradefen.push.usecase

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import de.dradefen.push.R
import java.net.URL
import androidx.core.app.NotificationCompat.BigTextStyle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import unnamed.PushLoggerHolder
import unnamed.PushPayload
import unnamed.PushSettings

internal class ShowNotification(
    private val settings: PushSettings,
    private val iconSource: DefaultNotificationChannelSetup
) {

    /**
     * Returns a drawable resource id, trying three sources in order. getIdentifier yields 0 for a
     * name with no drawable, which is why each hit is checked against 0 before returning. The
     * remote config is loaded only when the payload name is missing or does not resolve.
     */
    private suspend fun getSmallIcon(customIconName: String?, context: Context): Int {
        // Prefer the icon named in the payload.
        if (customIconName != null) {
            val iconId = context.resources.getIdentifier(customIconName, "drawable", context.packageName)
            if (iconId != 0) {
                return iconId
            }
        }
        // Then try the icon named in the remote config.
        val remoteConfig = settings.loadRemoteConfig()
        if (remoteConfig != null) {
            val iconName = remoteConfig.smallIconName
            if (iconName != null) {
                val iconId = context.resources.getIdentifier(iconName, "drawable", context.packageName)
                if (iconId != 0) {
                    return iconId
                }
            }
        }
        // Neither names a usable icon, so use the bundled default.
        return R.drawable.ic_default_small_icon
    }

    suspend fun show(context: Context, payload: PushPayload) {
        PushLoggerHolder.logger.logInfo("Displaying notification: $payload")
        // The returned channel supplies the id the builder is bound to, plus the importance, light
        // color and vibration pattern used below.
        val fc = iconSource.setupNotificationChannelOrDefault(payload.channelId, context)

        val pendingOpenIntent = getLaunchPendingIntent(context, payload)
        val icon = getSmallIcon(payload.smallIconKey, context)

        // Fetches the image synchronously. Any exception, such as a malformed URL or a network
        // error, yields null, and decodeStream also gives null for data it cannot decode, so the
        // notification then shows without a large icon.
        val image = payload.imageUrl?.let {
            try {
                val url = URL(it)
                url.openConnection().getInputStream().use { stream ->
                    BitmapFactory.decodeStream(stream)
                }
            } catch (e: Exception) {
                PushLoggerHolder.logger.logWarning("")
                null
            }
        }

        // payload fields
        val title = run {
            with(payload) {
                // A localized key wins; when the key is absent or its lookup returns null, the
                // plain fallback is used, e.g. an unknown titleKey with titleFallback "News" shows
                // "News".
                titleKey?.let { resolveLocalizedText(it, titleArgs, context) }
                    ?: titleFallback
            }
        }

        val bodyText = run {
            with(payload) {
                bodyKey?.let { resolveLocalizedText(it, bodyArgs, context) }
                    ?: bodyFallback
            }
        }

        val subtitleText = payload.subtitle

        val builder = NotificationCompat.Builder(context, fc.id)
            .setContentTitle(title)
            .setContentText(bodyText)
            .setStyle(BigTextStyle().bigText(bodyText))
            .setSubText(subtitleText)
            .setContentIntent(pendingOpenIntent)
            .setLargeIcon(image)
            .setOnlyAlertOnce(true)
            .setAutoCancel(!payload.silent)

        builder.setSmallIcon(icon)
        // The light blinks 500 ms on and 2000 ms off in the channel's color.
        builder.setLights(fc.lightColor, 500, 2000)
        builder.setVibrate(fc.vibrationPattern)

        // Replaces the setOnlyAlertOnce(true) set above: only channels below default importance
        // alert just once.
        builder.setOnlyAlertOnce(fc.importance < NotificationManager.IMPORTANCE_DEFAULT)
        // Maps channel importance to the old priority scale: default importance 3 gives 0, high 4
        // gives 1, min 1 gives -2, and none 0 gives -3, which is clamped to PRIORITY_MIN -2.
        builder.setPriority(
            (fc.importance - NotificationManager.IMPORTANCE_DEFAULT)
                .coerceIn(Notification.PRIORITY_MIN, Notification.PRIORITY_MAX)
        )
        builder.setTicker(subtitleText)
        // Only set the color when the payload has one; otherwise the builder's default stays.
        payload.color?.let {
            builder.color = it.toInt()
        }

        // Each entry in the extras is handed on in the notification's extras.
        for ((key, value) in payload.extras) {
            // Copied one by one as strings; a key already present in the builder's extras is
            // overwritten.
            builder.extras.putString(key, value)
        }

        val notification = builder.build()

        // The notification id is the hash of the payload id, so a later payload with the same id
        // replaces the shown notification instead of adding another.
        NotificationManagerCompat.from(context).notify(
            payload.id.hashCode(),
            notification
        )
    }

    /**
     * Without a click action, opens the app's launcher activity; otherwise fires an implicit
     * intent with that action and the optional URL as data. Both carry the delivery id extra.
     * Returns null when the app has no launch intent, leaving the notification without a tap
     * target.
     */
    private fun getLaunchPendingIntent(
        context: Context,
        payload: PushPayload
    ): PendingIntent? {
        // FLAG_UPDATE_CURRENT makes a matching existing PendingIntent take the new extras instead
        // of keeping old ones; FLAG_IMMUTABLE stops the intent from being filled in by whoever
        // sends it.
        val flag = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val clickAction = payload.clickAction
        val clickUrl = payload.clickUrl
        val clickDeliveryId = "de.dradefen.push.deliveryId"
        val pendingOpenIntent: PendingIntent?
        if (clickAction == null) {
            val app = context.packageManager.getLaunchIntentForPackage(context.packageName)
            if (app != null) {
                app.putExtra(clickDeliveryId, payload.deliveryId)
                // The request code is the payload's hash, so payloads with different hashes get
                // separate PendingIntents.
                pendingOpenIntent =
                    PendingIntent.getActivity(context, payload.hashCode(), app, flag)
            } else {
                pendingOpenIntent = null
            }
        } else {
            val intent = Intent(clickAction)
            clickUrl?.let {
                intent.setData(Uri.parse(it))
            }
            intent.putExtra(clickDeliveryId, payload.deliveryId)
            pendingOpenIntent =
                PendingIntent.getActivity(context, payload.hashCode(), intent, flag)
        }
        return pendingOpenIntent
    }

    /**
     * Looks up key as a string resource and, when args is given, resolves each arg as a string
     * resource name too and formats the results into it. For example, key text "%1$s live" with
     * args ["sport"] whose string is "Sport" gives "Sport live". Any failure is logged with the
     * whole payload (this) and yields null so the caller falls back.
     */
    private fun PushPayload.resolveLocalizedText(key: String, args: List<String>?, context: Context): String? {
        try {
            val resId = context.resources.getIdentifier(key, "string", context.packageName)
            if (resId == 0) {
                // A missing resource is turned into IllegalArgumentException so the catch logs the
                // missing-resource message.
                throw IllegalArgumentException()
            }
            val format = context.getString(resId)

            return if (args == null) {
                format
            } else {
                val formatArgs = args.map { argKey ->
                    val argsResId =
                        context.resources.getIdentifier(argKey, "string", context.packageName)
                    if (argsResId == 0) {
                        throw IllegalArgumentException()
                    }
                    context.getString(argsResId)
                }.toTypedArray()
                String.format(format, *formatArgs)
            }
        } catch (e: Exception) {
            val errorMessage = when (e) {
                is IllegalArgumentException ->
                    "Could not find a local resource referenced in localized push message: $this"

                else -> "Received invalid localized message: $this"
            }
            PushLoggerHolder.logger.logWarning(errorMessage)
        }
        return null
    }
}
