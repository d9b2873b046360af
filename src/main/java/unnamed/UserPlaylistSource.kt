package unnamed

import de.dradefen.apps.functionality.firestore.entities.DtoMapper
import de.dradefen.apps.functionality.firestore.entities.sounds.UserPlaylistDto
import de.dradefen.apps.functionality.firestore.entities.sounds.UserPlaylistItemDto

/** The user's playlists: each a document of "userPlaylists", its items ([itemMapper]) the documents under it. */
interface UserPlaylistSource<Local : Any> : SyncSource<Local, UserPlaylistDto> {
    val mapper: DtoMapper<Local, UserPlaylistDto>

    val itemMapper: DtoMapper<*, UserPlaylistItemDto>
}
