/*
 * Turns the changedPlaylist object of a createPlaylist response into a ChangedPlaylist by reading
 * its type name and then its PlaylistData fragment through PlaylistDataReader.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import de.dradefen.audiothek.data.graphql.CreatePlaylistMutation.ChangedPlaylist
import de.dradefen.audiothek.data.graphql.CreatePlaylistMutation.ChangedPlaylist.Fragments

object ChangedPlaylistReader : (ResponseReader) -> ChangedPlaylist {
    override fun invoke(responseReader: ResponseReader): ChangedPlaylist {
        // Both reads use !!, so a null type name or fragment throws a NullPointerException instead
        // of producing a partial object.
        val typename = responseReader.readString(ChangedPlaylist.RESPONSE_FIELDS[0])!!
        val fragments = responseReader.run {
            Fragments(
                readFragment(Fragments.RESPONSE_FIELDS[0], PlaylistDataReader)!!
            )
        }
        return ChangedPlaylist(typename, fragments)
    }
}
