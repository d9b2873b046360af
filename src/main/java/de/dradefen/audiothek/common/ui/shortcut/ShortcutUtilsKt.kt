/*
 * Builds pinned home-screen shortcuts that open a URL inside the app. getShortcutInfo builds a new
 * shortcut from a VIEW intent, while getUpdatedShortcutInfo rebuilds an existing one from its last
 * intent with a new deep link. Both take their icon from loadShortcutIcon, which loads the image
 * with Coil's singleton loader on the IO dispatcher and pads it into an adaptive bitmap.
 */
package de.dradefen.audiothek.common.ui.shortcut

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.net.Uri
import android.util.TypedValue
import androidx.core.graphics.drawable.IconCompat
import de.dradefen.audiothek.common.ui.R
import kotlinx.coroutines.withContext
import androidx.core.graphics.drawable.toBitmap
import coil3.SingletonImageLoader
import coil3.asDrawable
import coil3.request.ImageRequest
import coil3.size.Size
import coil3.size.SizeResolver
import kotlinx.coroutines.Dispatchers
import kotlin.math.roundToInt
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat

fun createViewIntent(context: Context, url: String, intent: Intent): Intent {
    // setPackage and setAction change and return the same Intent object, so the caller's intent is
    // modified in place. The package restricts resolution to this app.
    val viewIntent = intent.setPackage(context.packageName).setAction("android.intent.action.VIEW")
    val uri = Uri.parse(url)
    // NEW_TASK with CLEAR_TASK starts the app in a fresh task, discarding its existing activities.
    return viewIntent.setData(uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
}

suspend fun getShortcutInfo(
    context: Context,
    intent: Intent,
    id: String,
    label: String,
    url: String,
    iconUrl: String
): ShortcutInfoCompat? {
    // Returns null on launchers that cannot pin shortcuts, before any icon is loaded.
    if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
        return null
    }
    val intents = arrayOf(createViewIntent(context, url, intent))
    val builder = ShortcutInfoCompat.Builder(context, id)
    builder.setShortLabel(label)
    builder.setLongLabel(label)
    builder.setIntents(intents)
    // A failed icon load leaves the shortcut without an icon rather than failing the build; no
    // background colour is applied here.
    val compat = loadShortcutIcon(context, iconUrl, null)
    if (compat != null) {
        builder.setIcon(compat)
    }
    return builder.build()
}


suspend fun getUpdatedShortcutInfo(
    shortcut: Context,
    existingShortcut: ShortcutInfoCompat,
    title: String,
    deeplink: String,
    iconUrl: String,
    backgroundColor: Int?,
): ShortcutInfoCompat? {
    // The existing shortcut's last intent is the template; runCatching turns an empty intents
    // array (index -1) into null.
    val info = runCatching { existingShortcut.intents[existingShortcut.intents.size - 1] }.getOrNull() ?: return null
    // Unlike getShortcutInfo, a failed icon load returns null instead of a shortcut without an
    // icon.
    val icon = loadShortcutIcon(shortcut, iconUrl, backgroundColor) ?: return null

    val id = existingShortcut.id
    val intents = arrayOf(Intent(info).setData(Uri.parse(deeplink)))

    val builder = ShortcutInfoCompat.Builder(shortcut, id)
    builder.setShortLabel(title)
    builder.setLongLabel(title)
    builder.setIntents(intents)
    builder.setIcon(icon)
    return builder.build()
}

/**
 * Return null when loading or downloading the bitmaps fails
 */
suspend fun loadShortcutIcon(context: Context, url: String, backgroundColor: Int?): IconCompat? {
    // 108 dp converted to pixels (unit 1 is dip); at density 2.0 this gives 216 px, requested as a
    // square.
    val imageSize = TypedValue.applyDimension(1, 108f, context.resources.displayMetrics).roundToInt()
    val isTablet = context.resources.getBoolean(R.bool.isTablet)

    val imageLoader = SingletonImageLoader.get(context)
    val request = ImageRequest.Builder(context)
    request.data(url)
    val size = Size(imageSize, imageSize)
    request.size(SizeResolver(size))
    val immutableCoilRequest = request.build()

    return withContext(Dispatchers.IO) {
        val immutableCoilResult = imageLoader.execute(immutableCoilRequest)
        val coilImage = immutableCoilResult.image

        val loadedBitmap = coilImage?.let { it.asDrawable(context.resources) }

        if (loadedBitmap != null) {
            val bitmap = loadedBitmap.toBitmap(loadedBitmap.intrinsicWidth, loadedBitmap.intrinsicHeight, null)
            val config = Bitmap.Config.ARGB_8888
            var iconBitmap = bitmap.copy(config, true)

            // The icon is drawn over a bitmap filled with the colour, so its transparent pixels
            // take that colour; the unfilled copy is recycled.
            if (backgroundColor != null) {
                val backgroundBitmap = Bitmap.createBitmap(iconBitmap.width, iconBitmap.height, config)
                val backgroundCanvas = Canvas(backgroundBitmap)
                backgroundCanvas.drawColor(backgroundColor)
                backgroundCanvas.drawBitmap(iconBitmap, 0f, 0f, null)
                iconBitmap.recycle()
                iconBitmap = backgroundBitmap
            }

            // transparent border around the image so it fits the adaptive icon safe zone
            val padding = if (isTablet) 90 else 120

            // Padding is added on every side, so a 216 px phone icon with padding 120 becomes 456
            // x 456 px.
            val finalWidth = padding * 2 + iconBitmap.width
            val finalHeight = padding * 2 + iconBitmap.height
            val finalAdaptiveBitmap = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888)
            val finalCanvas = Canvas(finalAdaptiveBitmap)

            // With CLAMP tiling and the shift by padding, the rectangle drawn over the whole
            // canvas repeats the icon's edge pixels into the padding. The icon is then drawn again
            // at the same offset on top.
            val iconShader = BitmapShader(iconBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            val shaderTranslation = Matrix()
            shaderTranslation.setTranslate(padding.toFloat(), padding.toFloat())
            iconShader.setLocalMatrix(shaderTranslation)

            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.shader = iconShader

            val zero = 0f
            finalCanvas.drawRect(zero, zero, finalWidth.toFloat(), finalHeight.toFloat(), paint)
            finalCanvas.drawBitmap(iconBitmap, padding.toFloat(), padding.toFloat(), null)

            val compat = IconCompat.createWithAdaptiveBitmap(finalAdaptiveBitmap)

            // Recycled only after all drawing from it is done; the returned icon holds
            // finalAdaptiveBitmap, which stays alive.
            iconBitmap.recycle()

            compat
        } else {
            null
        }
    }
}
