/*
 * Reports storage usage for the internal "audio" folder and, when the device has external storage,
 * the first available external "audio" folder. For each folder it reads free and total bytes
 * through StatFs and measures the downloaded size with fullSize.
 */
package de.dradefen.audiothek.settings

import android.content.Context
import android.os.StatFs
import java.io.File
import unnamed.SettingsStorageTextCreator
import unnamed.StorageSpace
import unnamed.StorageUsage
import unnamed.fullSize
import unnamed.hasExternalStorage
import unnamed.isStorageAvailable

internal class StorageUsageLoader(
    private val context: Context,
    private val creator: SettingsStorageTextCreator,
) {
    fun load(): List<StorageUsage> {
        // Created up front so StatFs can query it directly.
        val internalDirectory = File(context.filesDir, "audio").also {
            if (! it.exists()) {
                it.mkdir()
            }
        }

        // With no external storage the added element is null, which filterNotNull drops below.
        val externalDirectory = listOf(
            Pair(false, internalDirectory)
        )
            .plus(
                if (context.hasExternalStorage()) {
                    // Null entries are skipped and the first available volume wins; if none is
                    // available the pair holds a null directory.
                    val directory = context.getExternalFilesDirs(null).filterNotNull().find {
                        it.isStorageAvailable()
                    }?.let { File(it, "audio") }
                    Pair(
                        true,
                        directory
                    )
                }
                else {
                    null
                }
            )

        return externalDirectory.filterNotNull()
            .mapNotNull { (isExternal, directory) ->
                // No usable external storage directory was found
                if (directory == null) {
                    return@mapNotNull null
                }

                val storage: StorageSpace? = try {
                    // A missing external folder is measured through its parent, as StatFs on a
                    // nonexistent path fails.
                    val endDirectory = if (directory.exists()) {
                        directory
                    }
                    else {
                        directory.parent?.let { File(it) }
                    }
                    endDirectory
                        ?.let { file -> StatFs(file.absolutePath) }
                        ?.let { statFs ->
                            StorageSpace(
                                statFs.availableBlocksLong * statFs.blockSizeLong,
                                statFs.blockCountLong * statFs.blockSizeLong
                            )
                        }
                } catch (exception: Exception) {
                    // Any StatFs failure leaves available and total null, but the entry is still
                    // reported.
                    null
                }

                val downloadSize = directory.fullSize()
                StorageUsage(
                    isExternal,
                    downloadSize,
                    storage?.available,
                    storage?.total
                )
            }
    }
}
