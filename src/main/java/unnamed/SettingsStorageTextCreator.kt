package unnamed

import android.content.Context
import android.os.Environment
import androidx.core.content.ContextCompat
import de.dradefen.audiothek.settings.StorageUsageLoader
import java.io.File

/** The storage usage the download settings show: the download folder of each storage, with its volume's space. */
object SettingsStorageTextCreator {
    fun getStorageUsage(context: Context, storage: DownloadStorageDataStore): List<StorageUsage> = StorageUsageLoader(context, this).load()
}

/** One storage: the bytes its downloads take, and its volume's free and total bytes where they could be read. */
data class StorageUsage(val isExternal: Boolean, val downloadSize: Long, val available: Long?, val total: Long?)

data class StorageSpace(val available: Long, val total: Long)

/** The bytes of all files in this folder and the folders below it. */
fun File.fullSize(): Long = walkTopDown().filter { it.isFile }.sumOf { it.length() }

/** Whether a second (removable) volume is there beside the internal one. */
fun Context.hasExternalStorage(): Boolean = ContextCompat.getExternalFilesDirs(this, null).size > 1

fun File.isStorageAvailable(): Boolean = Environment.getExternalStorageState(this) == Environment.MEDIA_MOUNTED
