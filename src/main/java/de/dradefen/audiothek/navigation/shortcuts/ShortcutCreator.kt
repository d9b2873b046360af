/*
 * Offers to pin a home-screen shortcut for a header's deep link and builds it once the user
 * agrees. create resets the shared state, titles a confirmation dialog by deep-link type and, when
 * an image URL is set, loads a launcher-sized bitmap at the same time. The fields icon, iconLoaded
 * and pendingShortcut coordinate two paths: confirming after the icon has arrived pins at once,
 * and confirming earlier leaves pinning to the icon callback. pinShortcut builds the shortcut,
 * tracks the action and resets the state.
 */
package de.dradefen.audiothek.navigation.shortcuts

import android.app.ActivityManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.drawable.IconCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.R
import de.dradefen.audiothek.page.PageTracker
import dg.DeepLinkType
import dg.resolveDeepLink
import pe.HeaderData
import pe.ResizeIconTarget
import zd.ImageUrls

class ShortcutCreator(private val shortcut: HeaderData) {

    /**
     * Holds the loaded launcher bitmap; when it is null, pinShortcut falls back to a resource
     * icon.
     */
    var icon: Bitmap? = null
    /**
     * Set when the user confirmed before the icon arrived, so the dismiss listener leaves the
     * image load running.
     */
    var pendingShortcut = false
    private var iconLoaded = false

    fun create(context: Context) {
        reset()
        // The type only picks the label in the dialog title, and unmatched types get the generic
        // label.
        val type = resolveDeepLink(shortcut.actionUri.toString()).type
        val defaultTypeText: String = when {
            type === DeepLinkType.PROGRAM_SET -> context.getString(R.string.shortcut_title_type_programset)
            type === DeepLinkType.CHANNEL -> context.getString(R.string.shortcut_title_type_channel)
            type === DeepLinkType.COLLECTION -> context.getString(R.string.shortcut_title_type_collection)
            type === DeepLinkType.CATEGORY -> context.getString(R.string.shortcut_title_type_category)
            type === DeepLinkType.PROFILE_OVERVIEW -> context.getString(R.string.shortcut_title_type_profile_overview)
            type === DeepLinkType.PROFILE_SUBSCRIPTIONS -> context.getString(R.string.shortcut_title_type_profile_subscriptions)
            type === DeepLinkType.PROFILE_PLAYLISTS -> context.getString(R.string.shortcut_title_type_profile_playlists)
            type === DeepLinkType.PROFILE_BOOKMARKS -> context.getString(R.string.shortcut_title_type_profile_bookmarks)
            type === DeepLinkType.PROFILE_DOWNLOADS -> context.getString(R.string.shortcut_title_type_profile_downloads)
            type === DeepLinkType.PROFILE_HISTORY -> context.getString(R.string.shortcut_title_type_profile_history)
            else -> context.getString(R.string.shortcut_title_type_other)
        }

        // Without an image URL, this pins at once with a resource icon.
        val onConfirm: () -> Unit = {
            // in case the image download is still pending, wait for callback, then pin shortcut
            if (!shortcut.imageUrl.isNullOrBlank() && !iconLoaded) {
                pendingShortcut = true
            } else {
                pinShortcut(this, context)
            }
        }

        val dialogBuilder = AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.app_shortcut_dialog_title, defaultTypeText))
            .setMessage(R.string.app_shortcut_dialog_text)
            .setPositiveButton(R.string.app_shortcut_dialog_add) { _, _ -> onConfirm() }
            .setNegativeButton(R.string.app_shortcut_dialog_cancel, null)

        // The shown dialog is kept so the icon callback can check whether it is still open and the
        // dismiss listener can be attached.
        val dialog = dialogBuilder.show()

        // Load the image as launcher icon; if the dialog is already closed when it arrives, pin the shortcut then
        if (!shortcut.imageUrl.isNullOrBlank()) {

            // If the icon arrives while the dialog is open, it is only stored, and onConfirm then
            // pins directly because iconLoaded is true.
            val onIconLoaded: (Bitmap?) -> Unit = {
                icon = it
                iconLoaded = true
                if (dialog != null && !dialog.isShowing) {
                    pinShortcut(this, context)
                }
            }

            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // This size is in pixels, so the bitmap matches the launcher's large icon size.
            val iconSize: Int = am.launcherLargeIconSize
            val resizeIconTransition = ResizeIconTarget(iconSize, onIconLoaded)
            Glide
                .with(context)
                .asBitmap()
                .load(ImageUrls.resolve(shortcut.imageUrl, 1))
                .v(DownsampleStrategy.c, h4.h_2())
                .n()
                .i()
                .into(resizeIconTransition)

            dialog.setOnDismissListener(DialogInterface.OnDismissListener {
                // On cancel, or on any dismissal without a pending confirmation, the Glide request
                // is cleared, so the callback is not run for a declined dialog.
                if (!pendingShortcut) {
                    Glide.with(context).clear(resizeIconTransition)
                }
            })
        }
    }

    /**
     * This runs at the start of create and after each pin, so a reused creator starts without a
     * stale icon or flag.
     */
    private fun reset() {
        icon = null
        pendingShortcut = false
        iconLoaded = false
    }

    companion object {

        private fun pinShortcut(source: ShortcutCreator, context: Context) {
            // The shortcut is built and pushed only when this check passes; the tracking and reset
            // below run either way.
            if (d0.b_2.a(context)) {
                // random prefix keeps the shortcut id unique
                val id = "" + Math.random() + source.shortcut.actionUri.toString()
                val info = d0.a_2()
                info.a = context
                info.b = id
                info.d = source.shortcut.title
                info.e = info.d
                // A loaded bitmap wins, as an adaptive or a plain bitmap depending on the header
                // flag; without it, the header's icon resource is used, or else the app launcher
                // icon.
                info.f = if (source.icon == null) {
                    val iconRes = source.shortcut.iconRes
                    if (iconRes != null) IconCompat.createWithResource(context, iconRes.toInt())
                    else IconCompat.createWithResource(context, R.mipmap.ic_audiothek)
                } else {
                    if (source.shortcut.adaptiveIcon) IconCompat.createWithAdaptiveBitmap(source.icon!!)
                    else IconCompat.createWithBitmap(source.icon!!)
                }
                // The single intent reopens MainActivity in a fresh task with the action URI as
                // data, clearing any existing task.
                info.c = arrayOf(
                    Intent(context, MainActivity::class.java)
                        .setAction(Intent.ACTION_VIEW)
                        .setData(source.shortcut.actionUri)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                )
                // A null or empty header title aborts with IllegalArgumentException before
                // anything is pinned.
                if (TextUtils.isEmpty(info.d)) {
                    throw IllegalArgumentException("Shortcut must have a non-empty label")
                }
                val intents = info.c
                if (intents == null || intents.isEmpty()) {
                    throw IllegalArgumentException("Shortcut must have an intent")
                }

                d0.b_2.b(context, info)
            }

            // Notify tracking system that new shortcut has been created
            source.shortcut.trackingData?.let {
                // A copy of the tracking data is passed on, with no item and the shortcut source
                // label.
                PageTracker.trackAction(it.copy(), null, "Schnellzugriff")
            }

            source.reset()
        }
    }
}
