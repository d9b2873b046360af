package unnamed

import kotlinx.coroutines.flow.Flow

/** The user's playlists' store as the playlists list writes it (creates, renames) and reads a playlist's items. */
class PlaylistStoreUseCase(@JvmField val repository: PlaylistDataWrapper) {
    /** The playlist's items in their order, again after each change. */
    fun observeItems(id: String): Flow<List<UserPlaylistItemEntity>> = repository.dao.observe(id)
}

/** Deletes a user playlist. */
class DeletePlaylistUseCase(@JvmField val repository: PlaylistDataWrapper)

/** A playlists list's own events (PlaylistsViewModel.handleAction): create, delete, and the create request (rename: RenamePlaylistEvent). */
sealed interface PlaylistUiAction : CustomAction {
    data class Add(val name: String) : PlaylistUiAction
    data class Delete(val id: String) : PlaylistUiAction
    object Navigate : PlaylistUiAction
}
