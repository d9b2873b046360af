/*
 * Wraps the DetailPageRecommendations constructor as a reader function so that readFragment can
 * build that fragment.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import de.dradefen.audiothek.data.graphql.fragment.DetailPageRecommendations

object DetailPageRecommendationsReader : (ResponseReader) -> DetailPageRecommendations {
    override fun invoke(responseReader: ResponseReader): DetailPageRecommendations = DetailPageRecommendations(responseReader)
}
