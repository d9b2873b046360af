/*
 * Serves images over a content URI whose decoded last path segment is an image URL. openFile
 * downloads that URL through Glide into its cache and returns the cached file as a read-only
 * descriptor. A non-blank liveLabel query parameter adds a step: the file is decoded, a label
 * drawable is painted over it, and a separate JPEG copy is served instead. The query, insert,
 * update, delete and getType methods do nothing and return null or 0, so files can only be read.
 */
package de.dradefen.audiothek.datalegacy.player.image

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import de.dradefen.audiothek.datalegacy.R
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import unnamed.AppLoggers
import unnamed.logThrowable

class ImageContentProvider : ContentProvider() {

    /**
     * Nothing is set up here; all work happens on demand in openFile.
     */
    override fun onCreate(): Boolean {
        return true
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        val context = context
        // The last segment comes back decoded, so a whole image URL can travel as one encoded
        // segment.
        val url = uri.lastPathSegment

        if (context == null || url == null) return null

        // Any non-blank value turns the label on; a missing or blank parameter leaves it off.
        val liveLabel = !uri.getQueryParameter("liveLabel").isNullOrBlank()
        val imageUri = Uri.parse(url)
        // The width comes from "w", else from "imwidth", else 512; for example w=abc with
        // imwidth=300 gives "abc", toIntOrNull returns null, and the result is 512, because
        // imwidth is only read when w is absent.
        val width = ((imageUri.getQueryParameter("w") ?: imageUri.getQueryParameter("imwidth"))?.toIntOrNull()) ?: 512

        // The same value is used for width and height, and get() blocks the calling thread until
        // the file is in Glide's cache.
        val file: File = Glide.with(context)
            .load(url)
            .downloadOnly(width, width)
            .get()

        // This stays the downloaded file unless a labelled copy is written successfully below.
        var servedFile = file
        if (liveLabel) {
            this.context?.let { context ->
                try {
                    val mutableBitmap = BitmapFactory.decodeFile(file.absolutePath)

                    // A file that does not decode, or a decoded bitmap without a config, gets no
                    // overlay, and the file is served as downloaded.
                    mutableBitmap?.config?.let { conf ->

                        val destBitmap = Bitmap.createBitmap(mutableBitmap.width, mutableBitmap.height, conf)

                        // copy the decoded image onto a new bitmap
                        val canvas = Canvas(destBitmap)
                        canvas.drawBitmap(mutableBitmap, 0f, 0f, null)

                        // draw the live label on top of the image
                        context.getDrawable(R.drawable.ic_auto_livestream_label)?.let {
                            // The drawable is scaled to the full image size, so where the label
                            // sits depends on the drawable itself.
                            val drawableBitmap: Bitmap = (it).toBitmap(
                                destBitmap.width,
                                destBitmap.height,
                                destBitmap.config
                            )
                            // Matching densities keep drawBitmap from rescaling the label relative
                            // to the canvas.
                            drawableBitmap.density = destBitmap.density

                            canvas.drawBitmap(drawableBitmap, 0f, 0f, null)
                        }

                        // The labelled JPEG (quality 90) goes to a file of its own, so the downloaded
                        // file stays unlabelled for later reads.
                        servedFile = File(context.cacheDir, "live_${file.name}")
                        // Each call rewrites this file; its name follows the cache file's name, so
                        // each downloaded image has its own labelled copy.
                        FileOutputStream(servedFile).use { out ->
                            destBitmap.compress(
                                Bitmap.CompressFormat.JPEG,
                                90,
                                out
                            )
                        }

                        // The bitmaps are recycled only after compress has finished writing them.
                        mutableBitmap.recycle()
                        destBitmap.recycle()
                    }
                } catch (error: FileNotFoundException) {
                    // Only FileNotFoundException is caught and logged here; any other exception
                    // leaves openFile.
                    AppLoggers.logThrowable(
                        throwable = error,
                        message = "Image content file not found while adding live layer!",
                        tag = ImageContentProvider::class.simpleName
                    )
                }
            }
        }

        // The descriptor is read-only whatever mode the caller asked for.
        return ParcelFileDescriptor.open(servedFile, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        // No query is supported; callers get no cursor.
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        return 0
    }
}
