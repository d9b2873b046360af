/*
 * Creates a dated PNG file for notification images and loads images through the shared Coil image
 * loader as software bitmaps. loadBitmap builds a single request. A plain request is decoded at a
 * 128 by 128 square. A sized request is decoded at a fixed width with no height limit, then drawn
 * at that width with a height that keeps the decoded image's aspect ratio. A null request or an
 * unknown request subtype goes to Unreachable.fail and then returns null.
 */
package de.dradefen.apps.utils.coil.impl

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import coil3.Extras
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.size.Dimension
import coil3.size.Size
import coil3.size.SizeResolver
import coil3.toBitmap
import unnamed.ImageRequestBase
import unnamed.ImageRequestPlain
import unnamed.ImageRequestSized
import unnamed.Unreachable

class ImageUtilsImpl(private val context: Context) {

    @Throws(IOException::class)
    fun createNotificationImageFile(): File {
        // The name holds only the day, so every call on the same day points at the same file.
        val date = SimpleDateFormat("yyyy_MM_dd", Locale.GERMANY).format(Date())
        val tempFileName =
            date.plus("-temp-notification-image.png")

        val cacheDir = context.externalCacheDir
        val dir = File(cacheDir, "push")
        dir.mkdirs()

        val tempFile = File(dir, tempFileName)
        // createNewFile returns false without error when the file exists, so a second call that
        // day returns the existing file unchanged.
        tempFile.createNewFile()

        return tempFile
    }

    suspend fun loadBitmap(
        request: ImageRequestBase?
    ): Bitmap? {

        val imageLoader = SingletonImageLoader.get(context)
        val builder = ImageRequest.Builder(context)

        // Hardware bitmaps are turned off so the decoded image is a regular bitmap whose pixels
        // can be read and redrawn.
        builder.extras[Extras.Key.allowHardware] = false

        if (request == null) {
            Unreachable.fail()
            return null
        }

        // plain requests load a 128px square, sized requests a fixed width
        val size = when (request) {
            is ImageRequestPlain -> Size(
                Dimension(128),
                Dimension(128)
            )

            is ImageRequestSized -> Size(
                Dimension(request.width.toInt()),
                Dimension.Undefined
            )

            else -> {
                Unreachable.fail()
                return null
            }
        }

        builder.size(SizeResolver(size))
        builder.data(request.url)
        val builtRequest = builder.build()

        // The call suspends until loading finishes; a result without an image makes both branches
        // below return null.
        val result = imageLoader.execute(builtRequest)

        return when (request) {
            is ImageRequestPlain -> {
                result.image?.let { result ->
                    result.toBitmap(128, 128)
                }
            }

            is ImageRequestSized -> {
                result.image?.let { result ->
                    val aspectRatio = result.width.toFloat() / result.height
                    // Example: a decoded 800x400 image has ratio 2, so a requested width of 300
                    // gives a 300x150 bitmap.
                    result.toBitmap(request.width.toInt(), (request.width / aspectRatio).toInt())
                }
            }

            else -> {
                Unreachable.fail()
                null
            }
        }
    }
}
