package unnamed

import de.dradefen.audiothek.functionality.user.playlists.data.local.PlaylistListMappingFlow
import kotlinx.coroutines.flow.Flow

/** The user's playlists as they are stored, read again on every change. */
class UserPlaylistsUseCase(@JvmField val wrapper: PlaylistDataWrapper) {
    operator fun invoke(): Flow<List<UserPlaylist>> = PlaylistListMappingFlow(wrapper.dao.getAll())
}
