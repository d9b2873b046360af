package de.dradefen.audiothek.data.graphql

import de.dradefen.audiothek.data.graphql.fragment.PlaylistData
import mapping.FieldReader

/**
 * Adapts PlaylistData.read to the function type that readFragment takes.
 */
internal object PlaylistDataReader : Function1<FieldReader, PlaylistData> {
    override fun invoke(reader: FieldReader): PlaylistData = PlaylistData.read(reader)
}
