/*
 * Builds a DetailPageQuery Item from a response. It reads the type name, the optional nextEpisode
 * through NextEpisodeReader, and the ItemData and DetailPageRecommendations fragments, each
 * through its own reader.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import de.dradefen.audiothek.data.graphql.DetailPageQuery.Item
import de.dradefen.audiothek.data.graphql.DetailPageQuery.Item.Fragments

object DetailPageItemReader : (ResponseReader) -> Item {
    override fun invoke(responseReader: ResponseReader): Item = responseReader.run {
        Item(
                __typename = readString(Item.RESPONSE_FIELDS[0])!!,
                nextEpisode = readObject(Item.RESPONSE_FIELDS[1], NextEpisodeReader),
                fragments = Fragments(
                        readFragment(Fragments.RESPONSE_FIELDS[0], ItemDataReader)!!,
                        readFragment(Fragments.RESPONSE_FIELDS[1], DetailPageRecommendationsReader)!!
                )
        )
    }
}
