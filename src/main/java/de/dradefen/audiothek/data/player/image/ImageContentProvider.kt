/*
 * Lets a caller read a remote image through a content URI whose last path segment carries the full
 * image URL. Glide's download-only request fetches and caches the image, and the provider returns
 * a descriptor on the cached file.
 */
package de.dradefen.audiothek.data.player.image

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target

class ImageContentProvider: ContentProvider() {

    override fun onCreate(): Boolean = true

    // downloads the http(s) image named by the uri's last path segment through Glide and opens it read-only
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        context?.let { c ->
            val lastPathSegment = uri.lastPathSegment ?: return null
            // The scheme is lowercased, so both HTTP and https pass; a segment with no scheme or
            // any other scheme returns null.
            val scheme = Uri.parse(lastPathSegment).scheme?.lowercase()
            if (scheme != "http" && scheme != "https") return null
            // get() blocks the calling thread until the download ends and throws if it fails; the
            // requested mode is never consulted.
            val file = Glide
                .with(c)
                .load(lastPathSegment)
                .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        }
        return null
    }

    // only files are served; the other operations do nothing
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int = 0
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0
    override fun getType(uri: Uri): String? = null
}
