/*
 * Serves cover images to other components as read-only files through a content URI whose last path
 * segment is an encoded image URL. openFile matches the URI, and getImageFile maps the URL to a
 * SHA-256-named JPEG in a private cache folder; on a miss it loads the image with Coil, compresses
 * it and moves it into place. markCacheFileUsed stamps each served file in lruMap and deletes the
 * least recently used files once more than MAX_CACHE_FILES are recorded. onCreate must run first,
 * since it sets cacheDir and starts a background age and count cleanup that seeds lruMap.
 */
package de.briritra.ardplayer.lib.utils

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.UriMatcher
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Log
import coil3.imageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.size.Precision
import coil3.toBitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * A ContentProvider for loading and caching album covers.
 * Downloads images from URLs and implements a simple LRU cache.
 */
class CoverImageContentProvider : ContentProvider() {

    /**
     * SupervisorJob keeps one failed cleanup or deletion coroutine from cancelling the others;
     * shutdown cancels the whole scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private lateinit var cacheDir: File
    private var lastCleanupTime: Long = -1 // Timestamp of the last cleanup operation

    /**
     * Lazy because building the matcher reads the package name from context, which is only
     * available once the provider is attached.
     */
    private val uriMatcher by lazy { createUriMatcher(AUTHORITY) }
    /**
     * Shared by every call to getImageFile, so all use of it is wrapped in synchronized.
     */
    private val messageDigest by lazy { createMessageDigest() }

    // LRU cache bookkeeping - maps cache file names to their last-used timestamps
    private val lruMap = Collections.synchronizedMap(LinkedHashMap<String, Long>())

    override fun onCreate(): Boolean {
        val ctx = context ?: return false
        // All cached covers live under the app's own cache directory, which the cleanup and LRU
        // code scan and delete from.
        cacheDir = File(ctx.cacheDir, CACHE_DIR).apply {
            if (!exists()) mkdirs()
        }

        // Clean up old cache files on startup (older than 24 hours)
        // Only perform cleanup if at least 24 hours since last cleanup
        val now = System.currentTimeMillis()
        if (now - lastCleanupTime >= TimeUnit.DAYS.toMillis(1)) {
            lastCleanupTime = now

            // Cleanup runs on the IO scope, so onCreate returns at once while files are still
            // being removed.
            scope.launch {
                try {
                    // A null listing, for example when the directory cannot be read, becomes an
                    // empty list, so nothing is deleted or seeded.
                    cacheDir.listFiles()?.toList().orEmpty().let { files ->
                        val (tooOld, valid) = files.partition {
                            now - it.lastModified() > TimeUnit.DAYS.toMillis(1)
                        }

                        tooOld.forEach {
                            try {
                                if (it.delete()) {
                                    Log.d(LOG_TAG, "Deleted old cache file: ${it.name}")
                                }
                            } catch (e: Exception) {
                                Log.e(LOG_TAG, "Error cleaning cache file: ${it.name}", e)
                            }
                        }

                        // The LRU map is seeded with the surviving files, at most MAX_CACHE_FILES.
                        // With 25 recent files, the 20 newest are recorded and the 5 oldest
                        // deleted. With 20 or fewer, all are recorded.
                        if (valid.isNotEmpty()) {
                            valid.sortedByDescending { it.lastModified() }
                                .forEachIndexed { index, file ->
                                    if (index < MAX_CACHE_FILES) {
                                        lruMap[file.name] = file.lastModified()
                                    } else {
                                        try {
                                            if (file.delete()) {
                                                Log.d(LOG_TAG, "Deleted cache file to maintain limit: ${file.name}")
                                            }
                                        } catch (e: Exception) {
                                            Log.e(LOG_TAG, "Error deleting cache file: ${file.name}", e)
                                        }
                                    }
                                }
                        }
                    }

                    // A second pass deletes any files still older than one day, each failure
                    // logged without stopping the rest.
                    cacheDir.listFiles { file ->
                        now - file.lastModified() > TimeUnit.DAYS.toMillis(1)
                    }?.forEach {
                        try {
                            if (it.delete()) {
                                Log.d(LOG_TAG, "Deleted old cache file: ${it.name}")
                            }
                        } catch (e: Exception) {
                            Log.e(LOG_TAG, "Error cleaning cache file: ${it.name}", e)
                        }
                    }
                } catch (e: Exception) {
                    Log.e(LOG_TAG, "Error cleaning up cache", e)
                }
            }
        }

        return true
    }

    override fun shutdown() {
        super.shutdown()
        scope.cancel()
    }

    /**
     * The mode argument is not checked; every match is opened read-only. Expected form:
     * images/<encoded url>, optionally with ?maxDimenPx=N.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        context ?: run {
            Log.e(LOG_TAG, "Context is null")
            return null
        }

        return when (uriMatcher.match(uri)) {
            MATCH_COVERS -> {
                val url = uri.lastPathSegment?.let { Uri.decode(it) }

                if (url.isNullOrEmpty()) {
                    Log.e(LOG_TAG, "Invalid URI: $uri")
                    null
                } else {

                    // A missing or non-numeric value gives null, and loadImage then sets no size
                    // on the request.
                    val maxDimenPx = uri.getQueryParameter(QUERY_PARAM_MAX_DIMEN)?.toIntOrNull()

                    try {
                        // Blocks the calling thread until a cache miss has finished downloading.
                        // Any failure here, including a failed load, is caught below and answered
                        // with null.
                        val file = getImageFile(url, maxDimenPx)
                        // Mark file as recently used
                        markCacheFileUsed(file)

                        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                    } catch (e: Exception) {
                        Log.e(LOG_TAG, "Error opening file for URI: $uri", e)
                        null
                    }
                }
            }
            else -> {
                Log.e(LOG_TAG, "Unknown URI: $uri")
                null
            }
        }
    }

    private fun getImageFile(imageUrl: String, maxDimenPx: Int?): File {
        // Create a unique filename from a digest of the URL
        val digest = synchronized(messageDigest) { messageDigest.digest(imageUrl.toByteArray()) }
        // SHA-256 gives 32 bytes, each printed as two hex digits, so every name is 64 characters
        // plus ".jpg". The key is only the URL, so a cached file is reused whatever maxDimenPx a
        // later request asks for.
        val cacheFileName = digest.joinToString("") { byte -> "%02x".format(byte) } + ".jpg"
        val cacheFile = File(cacheDir, cacheFileName)

        if (cacheFile.exists()) {
            Log.d(LOG_TAG, "Using cached image: $cacheFileName")
            markCacheFileUsed(cacheFile)
            return cacheFile
        }

        return runBlocking(Dispatchers.IO) {
            try {
                Log.d(LOG_TAG, "Downloading image: $imageUrl")
                val ctx = context ?: throw IllegalStateException("Context is null")

                val bitmap = loadImage(ctx, imageUrl, maxDimenPx, Precision.INEXACT)
                // Writing to a temp file first means a reader never opens a half-written JPEG
                // under the final name.
                val tmpFile = File.createTempFile(cacheFileName, ".tmp", cacheDir)
                try {
                    FileOutputStream(tmpFile).use { out ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
                    }
                    // The rename is what publishes the file; if it fails, the exception reaches
                    // openFile, which returns null.
                    if (!tmpFile.renameTo(cacheFile)) {
                        throw IOException("Could not move cached image: $cacheFileName")
                    }
                } finally {
                    // After a successful rename the temp file no longer exists, so this only
                    // removes leftovers from a failed write or rename.
                    tmpFile.delete()
                }
                Log.d(LOG_TAG, "Image downloaded and cached: $cacheFileName")
                markCacheFileUsed(cacheFile)
                cacheFile
            } catch (e: Exception) {
                Log.e(LOG_TAG, "Error downloading image: $imageUrl", e)
                // Rethrown after logging, so openFile's catch decides the result.
                throw e
            }
        }
    }

    /**
     * Files that no longer exist are ignored, so a deleted file is never re-added to the map.
     */
    private fun markCacheFileUsed(file: File) {
        if (file.exists()) {
            // Entries are ordered by the time the file was last used.
            lruMap[file.name] = System.currentTimeMillis()

            // Iterating a synchronized map's entries needs a lock on the map itself. With 21
            // entries, the one with the oldest timestamp is picked; its entry is removed only once
            // the delete succeeds.
            if (lruMap.size > MAX_CACHE_FILES) synchronized(lruMap) {
                lruMap.entries
                    .sortedBy { it.value }
                    .take(lruMap.size - MAX_CACHE_FILES)
                    .forEach { (name, _) ->
                        scope.launch {
                            try {
                                val fileToDelete = File(cacheDir, name)
                                if (fileToDelete.delete()) {
                                    Log.d(LOG_TAG, "Deleted LRU cache file: ${file.name}")
                                    lruMap.remove(name)
                                }
                            } catch (e: Exception) {
                                Log.e(LOG_TAG, "Error deleting LRU cache file: ${file.name}", e)
                            }
                        }
                    }
            }
        }
    }

    private fun createUriMatcher(authoritySuffix: String) = UriMatcher(UriMatcher.NO_MATCH).apply {
        addURI(requireNotNull(context).packageName + authoritySuffix, "images/*", MATCH_COVERS)
    }

    private fun createMessageDigest(): MessageDigest = MessageDigest.getInstance("SHA-256")

    /**
     * The provider exposes files only; these table operations do nothing and report no rows.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
                       selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?,
                        selectionArgs: Array<out String>?): Int {
        return 0
    }

    /**
     * Every cover is stored as JPEG, so matched URIs always report image/jpeg.
     */
    override fun getType(uri: Uri): String? {
        return when (uriMatcher.match(uri)) {
            MATCH_COVERS -> "image/jpeg"
            else -> null
        }
    }

    companion object {
        private const val LOG_TAG = "[ARDP][CoverProvider]"
        private const val CACHE_DIR = "ardp/cover_images"
        /**
         * Upper bound used both when seeding lruMap at startup and when trimming it on each use.
         */
        private const val MAX_CACHE_FILES = 20
        private const val MATCH_COVERS = 1
        private const val QUERY_PARAM_MAX_DIMEN = "maxDimenPx"

        /**
         * Appended to the application id: the provider is declared with the authority
         * `<applicationId>.ardplayer.coverimages`.
         */
        private const val AUTHORITY = ".ardplayer.coverimages"

        /**
         * Internal and suspending, so other code can load a bitmap with the same request settings
         * without going through the provider.
         */
        internal suspend fun loadImage(
            context: Context,
            imageUrl: String,
            maxDimenPx: Int?,
            precision: Precision,
        ): Bitmap {
            val request = ImageRequest.Builder(context)
                .data(imageUrl)
                .apply { if (maxDimenPx != null) size(maxDimenPx) }
                .precision(precision)
                .build()
            val result = context.imageLoader.execute(request)
            // An error result fails this cast with a ClassCastException, which getImageFile logs
            // and rethrows.
            return (result as SuccessResult).image.toBitmap()
        }
    }
}
