package unnamed

import android.content.Context

/** Watches the storage; holds the application context. */
class StorageObserver(@JvmField val context: Context)
