/*
 * A function object that PlaylistsNodeReader passes to readFragment. It builds the shared
 * PlaylistData fragment by delegating to PlaylistData.fromReader.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import de.dradefen.audiothek.data.graphql.fragment.PlaylistData

object PlaylistDataFragmentReader : (ResponseReader) -> PlaylistData {
  override fun invoke(reader: ResponseReader): PlaylistData = PlaylistData.fromReader(reader)
}
