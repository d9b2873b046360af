/*
 * Launches a coroutine that loads an image through Coil, blurs it with RenderScript's intrinsic
 * blur and writes the result into a Compose MutableState. On success the state receives a mutable
 * ARGB_8888 copy as an ImageBitmap. If loading or any blur step fails, it receives null. Bitmaps
 * larger than 256 on both sides are shrunk by an integer factor before blurring, and each call
 * creates its own RenderScript context.
 */
@file:JvmName("LegacyBlurLaunch")

package de.dradefen.apps.ui.design.system.common.image.blur

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.createBitmap
import androidx.core.graphics.scale
import coil3.imageLoader
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.size.Size
import coil3.toBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
@SuppressLint("UnsafeOptInUsageError")
internal fun CoroutineScope.launchLegacyBlur(
    context: Context,
    imageUrl: String,
    blurred: MutableState<ImageBitmap?>,
    blurRadius: Float,
) {
    launch {
        val loader = context.imageLoader
        // Hardware bitmaps are disabled because Allocation.createFromBitmap needs a bitmap whose
        // pixels can be read.
        val request = ImageRequest.Builder(context)
            .data(imageUrl)
            .size(Size(256, 256))
            .allowHardware(false)
            .build()
        val result = loader.execute(request)
        val originalBitmap = result.image?.toBitmap()
        // runCatching turns any exception thrown while blurring into null instead of letting it
        // escape the coroutine.
        val blurredBitmap = originalBitmap?.runCatching {
            val bitmapToBlur: Bitmap
            val recycleAfterUpscale: Boolean
            // Large images are downscaled before blurring; the scaled copy is recycled afterwards
            if (width > 256 && height > 256) {
                // Integer division keeps the smaller side at about 256. For example, 1024x768
                // gives min(4, 3) = 3 and scales to 341x256, while 300x400 gives a factor of 1 and
                // a same-size copy.
                val downscaleFactor = minOf(width / 256, height / 256)
                val scaledWidth = width / downscaleFactor
                val scaledHeight = height / downscaleFactor
                bitmapToBlur =
                    this.scale(scaledWidth, scaledHeight)
                recycleAfterUpscale = true
            } else {
                bitmapToBlur = this
                recycleAfterUpscale = false
            }
            // ScriptIntrinsicBlur accepts radii only up to 25, so 40 becomes 25 and 0.5 becomes 1.
            val scaledRadius = blurRadius.coerceIn(1f, 25f)
            val outputBitmap = createBitmap(bitmapToBlur.width, bitmapToBlur.height)
            val renderScript = RenderScript.create(context)
            val input = Allocation.createFromBitmap(renderScript, bitmapToBlur)
            val output = Allocation.createFromBitmap(renderScript, outputBitmap)
            ScriptIntrinsicBlur.create(
                renderScript, Element.U8_4(renderScript)
            ).apply {
                setRadius(scaledRadius)
                setInput(input)
                forEach(output)
            }
            output.copyTo(outputBitmap)
            // Only the scaled copy is recycled. When no scaling happened, bitmapToBlur is the
            // loaded bitmap itself, which is left untouched.
            if (recycleAfterUpscale) {
                bitmapToBlur.recycle()
            }
            renderScript.destroy()
            outputBitmap
        }?.getOrNull()
        // This runs on every path, so a failed load or blur overwrites any earlier value with
        // null.
        blurred.value =
            blurredBitmap?.copy(Bitmap.Config.ARGB_8888, true)?.asImageBitmap()
    }
}
