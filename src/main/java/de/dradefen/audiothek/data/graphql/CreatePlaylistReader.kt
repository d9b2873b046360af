/*
 * Builds a CreatePlaylist by reading the required type name and then the optional changedPlaylist
 * object, which ChangedPlaylistReader decodes. CreatePlaylistMutation's responseFieldMapper calls
 * it for createPlaylist.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import de.dradefen.audiothek.data.graphql.CreatePlaylistMutation.CreatePlaylist

object CreatePlaylistReader : (ResponseReader) -> CreatePlaylist {
    override fun invoke(responseReader: ResponseReader) = responseReader.run {
        CreatePlaylist(
                __typename = readString(CreatePlaylist.RESPONSE_FIELDS[0])!!,
                changedPlaylist = readObject(
                        CreatePlaylist.RESPONSE_FIELDS[1],
                        ChangedPlaylistReader)
        )
    }
}
