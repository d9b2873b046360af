package unnamed

import de.dradefen.apps.functionality.media.download.domain.DownloadMigrationManager

/** Where a move of the downloads between internal and external storage stands, as the settings show it. */
abstract class DownloadProgress

/** No move has run since the app started. */
object InitialState : DownloadProgress()

data class Completed(val direction: DownloadMigrationManager.Direction) : DownloadProgress()

/** The move ended without a result. */
object Cancelled : DownloadProgress()

data class Failed(val error: Exception) : DownloadProgress()
