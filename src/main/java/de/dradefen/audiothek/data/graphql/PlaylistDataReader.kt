/*
 * Passes the reader to the PlaylistData constructor so that readFragment in ChangedPlaylistReader
 * can build the fragment.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import de.dradefen.audiothek.data.graphql.fragment.PlaylistData

object PlaylistDataReader : (ResponseReader) -> PlaylistData {
    override fun invoke(responseReader: ResponseReader): PlaylistData = PlaylistData(responseReader)
}
