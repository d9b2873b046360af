package unnamed

/** What the user does on a playlist's page. */
sealed interface PlaylistPageUiEvent {
    data object NavigateBack : PlaylistPageUiEvent

    data object Refresh : PlaylistPageUiEvent

    data object EnterEditMode : PlaylistPageUiEvent

    data object ExitEditMode : PlaylistPageUiEvent

    data object DeleteSelected : PlaylistPageUiEvent

    data object AddShortcut : PlaylistPageUiEvent

    data object DownloadAll : PlaylistPageUiEvent

    data object PlayAll : PlaylistPageUiEvent

    /** The entry [fromId] is dragged onto the place of [toId]. */
    data class MoveItem(val fromId: String, val toId: String) : PlaylistPageUiEvent

    /** All entries go into the queue, at its top or at its end. */
    data class AddAllToQueue(val top: Boolean) : PlaylistPageUiEvent
}
