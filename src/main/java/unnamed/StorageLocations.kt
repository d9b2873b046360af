package unnamed

import android.content.Context
import android.os.Environment
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The download folders: "audio" in the app's internal files and, when a second (removable) volume is mounted, "audio"
 * in the app's folder there.
 */
class StorageLocations(context: Context) {
    val internalDirectory: StateFlow<File> = MutableStateFlow(File(context.filesDir, "audio"))

    val externalDirectory: StateFlow<File?> = MutableStateFlow(
        context.getExternalFilesDirs(null).drop(1).filterNotNull()
            .firstOrNull { Environment.getExternalStorageState(it) == Environment.MEDIA_MOUNTED }
            ?.let { File(it, "audio") }
    )

    /**
     * Whether the downloads keep the cache that can move between the two folders (the legacy cache): only while a
     * second volume is mounted; else they stay in the internal folder's download cache.
     */
    val usesLegacyCache: StateFlow<Boolean> = MutableStateFlow(externalDirectory.value != null)

    /** Whether the internal folder holds a file with content, directly or one folder down. */
    val hasInternalCache: Boolean
        get() = internalDirectory.value.listFiles().orEmpty().any { file ->
            if (file.isDirectory) file.listFiles().orEmpty().any { it.length() > 0 } else file.length() > 0
        }
}
