/*
 * Passes the reader to the TeaserItemData constructor so that NextEpisodeReader can build that
 * fragment with readFragment.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import de.dradefen.audiothek.data.graphql.fragment.TeaserItemData

object TeaserItemDataReader : (ResponseReader) -> TeaserItemData {
    override fun invoke(reader: ResponseReader): TeaserItemData = TeaserItemData(reader)
}
