/*
 * Builds a DetailPageQuery NextEpisode from its type name and its TeaserItemData fragment, read
 * through TeaserItemDataReader. DetailPageItemReader uses it for nextEpisode.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import de.dradefen.audiothek.data.graphql.DetailPageQuery.NextEpisode
import de.dradefen.audiothek.data.graphql.DetailPageQuery.NextEpisode.Fragments

object NextEpisodeReader : (ResponseReader) -> NextEpisode {
    override fun invoke(responseReader: ResponseReader): NextEpisode = responseReader.run {
        NextEpisode(
                __typename = readString(NextEpisode.RESPONSE_FIELDS[0])!!,
                fragments = Fragments(
                        readFragment(
                                Fragments.RESPONSE_FIELDS[0],
                                TeaserItemDataReader)!!
                )
        )
    }
}
