package unnamed

import kotlinx.coroutines.flow.Flow

/** The items of one user playlist, in their stored order. */
class UserPlaylistItemsUseCase(@JvmField val wrapper: PlaylistDataWrapper) {
    operator fun invoke(playlistId: String): Flow<List<UserPlaylistItemEntity>> = wrapper.dao.observe(playlistId)
}
