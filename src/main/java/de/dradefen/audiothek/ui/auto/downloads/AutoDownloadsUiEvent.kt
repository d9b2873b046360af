package de.dradefen.audiothek.ui.auto.downloads

/** What the auto-downloads screen hands its view model. */
sealed interface AutoDownloadsUiEvent {
    /** Turns the automatic download of show [id] on or off ([flag]). */
    data class Download(val id: String, val flag: Boolean) : AutoDownloadsUiEvent

    data object Back : AutoDownloadsUiEvent

    data object Retry : AutoDownloadsUiEvent

    data object Close : AutoDownloadsUiEvent
}

/** The saved-state keys of the auto-downloads screen: the ids of the shows to list. */
object ProgramSets {
    const val KEY_RESULT = "programSetIds"
}

/** The saved-state key of the shows whose new episodes are downloaded automatically. */
const val KEY_SHOWS = "autoDownloadShows"
