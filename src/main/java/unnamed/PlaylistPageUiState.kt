package unnamed

import de.dradefen.apps.utils.loading.LoadingState
import de.dradefen.audiothek.datalegacy.model.AudioModel
import de.dradefen.audiothek.views.widgets.PlayButtonState

/** The entries of a playlist as its page shows them, and those deleted on the page. */
sealed interface OrderedPlaylistState {
    val order: List<AudioKey>
    val removed: Set<AudioKey>
}

data class ViewPlaylistState(
    override val order: List<AudioKey>,
    override val removed: Set<AudioKey>,
) : OrderedPlaylistState

/** The page in edit mode: the entries can be moved, and the [selected] ones deleted. */
data class EditPlaylistState(
    override val order: List<AudioKey>,
    override val removed: Set<AudioKey>,
    val selected: Set<AudioKey>,
) : OrderedPlaylistState

sealed interface PlaylistPageUiState

data object PlaylistPageLoadingState : PlaylistPageUiState

data class PlaylistPageContentState(
    val title: String?,
    val editState: OrderedPlaylistState,
    val refreshState: LoadingState,
    val playButton: PlayButtonState,
    val teasers: List<AudioModel>,
) : PlaylistPageUiState
