package de.dradefen.apps.functionality.media.download.preferences

/** The download preferences as the component reads them. */
object DownloadPreferencesAccessor {
    /** Where downloads are kept: the internal folder, or the removable volume's when saveExternal is on. */
    enum class StorageLocation { INTERNAL, EXTERNAL }
}
