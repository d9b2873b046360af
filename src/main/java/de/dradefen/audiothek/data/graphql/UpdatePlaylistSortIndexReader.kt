/*
 * Builds UpdatePlaylistSortIndexMutation.UpdatePlaylist positionally from its first two FIELDS
 * entries. The first string is asserted non-null, and the second is passed through even when null.
 */
package de.dradefen.audiothek.data.graphql

import mapping.FieldReader

internal object UpdatePlaylistSortIndexReader : Function1<FieldReader, UpdatePlaylistSortIndexMutation.UpdatePlaylist> {
    override fun invoke(reader: FieldReader): UpdatePlaylistSortIndexMutation.UpdatePlaylist {
        return UpdatePlaylistSortIndexMutation.UpdatePlaylist(
            reader.readString(UpdatePlaylistSortIndexMutation.UpdatePlaylist.FIELDS[0])!!,
            reader.readString(UpdatePlaylistSortIndexMutation.UpdatePlaylist.FIELDS[1])
        )
    }
}
