package unnamed

import kotlinx.collections.immutable.ImmutableList

/** What the auto-downloads screen shows: the failed load ([Loading], with its cause), no shows, or the shows. */
sealed interface AutoDownloadsContentState {
    data class Loading(val cause: ErrorCause) : AutoDownloadsContentState

    data object Empty : AutoDownloadsContentState

    data class Content(val shows: ImmutableList<ShowItem>) : AutoDownloadsContentState
}

/** A show on the auto-downloads screen; [isOffline] when its new episodes are downloaded automatically. */
data class ShowItem(val id: String, val label: String?, val isOffline: Boolean)

/** Leaves the screen; [withResult] tells the screen below that the choices were made. */
data class ScreenNavigation(val withResult: Boolean)
