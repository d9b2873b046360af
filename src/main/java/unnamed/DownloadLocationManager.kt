package unnamed

import androidx.work.WorkManager

/** Where downloads are stored; a change is carried out through the work scheduler. */
class DownloadLocationManager(@JvmField val storageLocations: StorageLocations, @JvmField val workScheduler: WorkManager)
