/*
 * Maps an updatePlaylist response object into UpdatePlaylist: the __typename must be present,
 * while changedPlaylist is read via UpdatePlaylistChangedPlaylistReader and may be null.
 */
package de.dradefen.audiothek.data.graphql

import mapping.FieldReader

internal object UpdatePlaylistReader : Function1<FieldReader, UpdatePlaylistMutation.UpdatePlaylist> {
    override fun invoke(reader: FieldReader): UpdatePlaylistMutation.UpdatePlaylist {
        return UpdatePlaylistMutation.UpdatePlaylist(
            __typename = reader.readString(UpdatePlaylistMutation.UpdatePlaylist.FIELDS[0])!!,
            changedPlaylist = reader.readObject(
                UpdatePlaylistMutation.UpdatePlaylist.FIELDS[1],
                UpdatePlaylistChangedPlaylistReader
            )
        )
    }
}
