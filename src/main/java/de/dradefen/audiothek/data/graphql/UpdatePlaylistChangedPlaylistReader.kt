/*
 * Maps one changedPlaylist response object into a ChangedPlaylist by reading its __typename and
 * then delegating the PlaylistData fragment to PlaylistDataReader.
 */
package de.dradefen.audiothek.data.graphql

import mapping.FieldReader

internal object UpdatePlaylistChangedPlaylistReader : Function1<FieldReader, UpdatePlaylistMutation.ChangedPlaylist> {
    override fun invoke(reader: FieldReader): UpdatePlaylistMutation.ChangedPlaylist {
        // Both reads are asserted with !!, so a null __typename or a missing fragment throws
        // instead of yielding a partial ChangedPlaylist.
        return UpdatePlaylistMutation.ChangedPlaylist(
            __typename = reader.readString(UpdatePlaylistMutation.ChangedPlaylist.FIELDS[0])!!,
            fragments = UpdatePlaylistMutation.ChangedPlaylist.Fragments(
                playlistData = reader.readFragment(
                    UpdatePlaylistMutation.ChangedPlaylist.Fragments.FIELDS[0],
                    PlaylistDataReader
                )!!
            )
        )
    }
}
