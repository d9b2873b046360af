/*
 * Answers questions about offline downloads of AudioModel items: where each item's audio file
 * lives on the first or second external storage volume, whether a download has finished and its
 * file is present, whether a download is still running, and how much space is free or used. Folder
 * paths come from ContextCompat.getExternalFilesDirs and are cached in companion fields shared by
 * the whole process. File lookups try the name with the -audiothek.mp3 suffix before the bare id.
 * The list checks turn observables into models and reuse the single-item checks.
 */
package de.dradefen.audiothek.data.download

import android.content.Context
import android.os.StatFs
import androidx.core.content.ContextCompat
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.observable.AudioModelObservable
import java.io.File

class DownloadStateQuery {
    companion object {
        /**
         * Cached path of the audio folder on the second storage volume. It is resolved once and
         * then reused. While no such volume exists it stays null, so the next call looks it up
         * again.
         */
        private var downloadFolderExternal: String? = null
        private var downloadFolder: String? = null

        /**
         * Needs both download status 8 and an existing file in one of the two folders. A null
         * model gives false without touching the disk.
         */
        fun isModelAvailableOffline(context: Context, model: AudioModel?): Boolean {
            return model != null &&
                    model.downloadStatus == 8 &&
                    isFileAvailableOffline(context, model)

        }

        fun getFreeSpaceText(file: File?): String? {
            return if (file != null) {
                // Free bytes are block size times available blocks. For example, 4096-byte blocks
                // with 1000 free give 4,096,000 bytes before formatting.
                val stat = StatFs(file.absolutePath)
                @Suppress("DEPRECATION")
                FileMetaFormatter.getHumanReadableByteCount(stat.blockSizeLong * stat.availableBlocksLong)
            } else {
                null
            }
        }

        fun hasUsedSpace(file: File?): Boolean {
            // A null file gives false. Otherwise the recursive size is converted by bytesToMB, and
            // the converted value must be above zero.
            return file != null &&
                (FileMetaFormatter.bytesToMB(computeFileSize(file)) > 0)
        }

        /**
         * Gets the download file for this download.
         * @param context the context
         * @param create if true, the "-audiothek.mp3" file is returned even if it does not exist. Returns null if no download folder is available.
         * @param item the item
         */
        fun getDownloadFileExternal(context: Context, item: AudioModel?, create: Boolean = false): File? {
            if (downloadFolderExternal == null) {
                val folder = getExternalFileStorage(context)
                val innerFolder = folder?.let { File(it, "audio") }
                downloadFolderExternal = innerFolder?.absolutePath
            }
            if (downloadFolderExternal == null) {
                return null
            }
            val tmpFile = File(downloadFolderExternal,"${item?.id}-audiothek.mp3")
            // Without create, a missing suffixed file falls back to the bare id. For an id of 42,
            // the code checks audio/42-audiothek.mp3 and otherwise returns audio/42, whether or
            // not that file exists.
            return if (!create && !tmpFile.exists()) File(downloadFolderExternal, item?.id) else tmpFile
        }

        /**
         * Gets the download file for this download.
         * @param context the context
         * @param create if true, the "-audiothek.mp3" file is returned even if it does not exist. Returns null if no download folder is available.
         * @param item the item
         */
        fun getDownloadFileInternal(context: Context, item: AudioModel?, create: Boolean = false): File? {
            if (downloadFolder == null) {
                val folder = getInternalFileStorage(context)
                val innerFolder = folder?.let { File(it, "audio") }
                downloadFolder = innerFolder?.absolutePath
            }
            if (downloadFolder == null) {
                return null
            }
            val tmpFile = File(downloadFolder,"${item?.id}-audiothek.mp3")
            return if (!create && !tmpFile.exists()) File(downloadFolder, item?.id) else tmpFile
        }

        /**
         * Gets the internal and external download files for this download.
         * @param context the context
         * @param item the item
         */
        fun getDownloadFiles(context: Context, item: AudioModel?): Array<File?>? {
            // Index 0 holds the first-volume file and index 1 the second-volume file; an entry is
            // null when its folder is unavailable.
            return arrayOf(getDownloadFileInternal(context, item, false), getDownloadFileExternal(context, item, false))
        }

        fun getExternalFileStorage(context: Context): File? {
            val dirs = ContextCompat.getExternalFilesDirs(context, null)
            // The primary volume is listed first, so a second entry exists only when extra storage
            // is attached. That entry may still be null while the volume is unavailable.
            return if (dirs.size >= 2) {
                dirs[1] // SD card storage. 0 is internal storage.
            } else null
        }

        @Suppress("unused")
        fun getFreeExternalText(context: Context): String? {
            return getFreeSpaceText(getExternalFileStorage(context))
        }

        @Suppress("unused")
        fun getFreeInternalText(context: Context): String? {
            return getFreeSpaceText(getInternalFileStorage(context))
        }

        fun getInternalFileStorage(context: Context): File? {
            val dirs = ContextCompat.getExternalFilesDirs(context, null)
            // Despite the name, this is the app's folder on the primary external volume, entry 0
            // of the array.
            return if (dirs.isNotEmpty()) {
                dirs[0] // Primary storage.
            } else null
        }

        @Suppress("unused")
        fun getUsedExternalText(context: Context): String? {
            val ext = getExternalFileStorage(context)
            return (ext?.let {
                FileMetaFormatter.getHumanReadableByteCount(computeFileSize(it))
            })
        }

        @Suppress("unused")
        fun getUsedInternalText(context: Context): String? {
            val ext = getInternalFileStorage(context)
            return (ext?.let {
                FileMetaFormatter.getHumanReadableByteCount(computeFileSize(it))
            })
        }

        fun hasExternalFileStorage(context: Context): Boolean {
            return getExternalFileStorage(context) != null
        }

        fun hasUsedExternalStorage(context: Context): Boolean {
            return hasUsedSpace(getExternalFileStorage(context))
        }

        fun hasUsedInternalStorage(context: Context): Boolean {
            return hasUsedSpace(getInternalFileStorage(context))
        }

        fun isAvailableOffline(context: Context, list: Collection<AudioModel>): Boolean {
            // An empty list counts as not offline. A list with no downloadable items passes,
            // because all over an empty filtered list is true.
            if (list.isEmpty()) return false

            return list
                .filter { it.isDownloadable }
                .all { isModelAvailableOffline(context, it) }
                    }

        fun isObsAvailableOffline(context: Context, list: Collection<AudioModelObservable>): Boolean {
            // Every observable must hold a model; the first null value throws from the !! before
            // any check runs.
            return isAvailableOffline(context, list.map { it.get()!! })
        }

        fun isDownloadInAction(list: Collection<AudioModel>): Boolean {
            if (list.isEmpty()) return false
            // Only downloadable items are checked, and a single running download is enough to
            // return true.
            return list
                .filter { it.isDownloadable }
                .any { isDownloadInAction(it) }
        }

        fun isObsDownloadInAction(list: Collection<AudioModelObservable>): Boolean {
            return isDownloadInAction(list.map { it.get()!! })
        }

        fun isFileAvailableOffline(context: Context, item: AudioModel?): Boolean {
            // Both lookups use create = false, so each folder is tried under the suffixed name and
            // then under the bare id.
            val downloadFileInternal = getDownloadFileInternal(context, item)
            if (downloadFileInternal != null && downloadFileInternal.exists()) {
                return true
            }
            val downloadFileExternal = getDownloadFileExternal(context, item)
            return if (downloadFileExternal != null && downloadFileExternal.exists()) {
                true
            } else false
        }

        fun isDownloadInAction(item: AudioModelObservable?): Boolean {
            return isDownloadInAction(item?.get())
        }

        fun isDownloadInAction(item: AudioModel?): Boolean {
            val status = item?.downloadStatus
            // Because && binds tighter than ||, a null item or null status counts as in action.
            // Otherwise any status except 0 and 8 does: status 2 gives true, and 8 gives false.
            return (status == null || status != 0 &&
                    status != 8)
        }

        fun isAvailableOffline(context: Context, item: AudioModelObservable?): Boolean {
            return isModelAvailableOffline(context, item?.get())
        }

        fun computeFileSize(file: File): Long {
            return when {
                // Folders are summed recursively over their children, and a folder whose listing
                // returns null counts as 0 bytes.
                file.isDirectory -> (file.listFiles()?.map(::computeFileSize)?.sum() ?: 0)
                else -> file.length()
            }
        }
    }
}
