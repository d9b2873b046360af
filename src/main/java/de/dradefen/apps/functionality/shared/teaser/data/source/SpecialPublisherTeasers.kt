/*
 * Fetches special publisher teasers from the remote API with all embedded data and returns the raw
 * Retrofit response.
 */
package de.dradefen.apps.functionality.shared.teaser.data.source

import de.dradefen.apps.functionality.shared.playout.api.model.Embedded

import retrofit2.Response
import unnamed.TeaserNetwork

suspend fun TeaserRemoteDataSource.loadSpecialPublisherTeasers(): Response<List<TeaserNetwork>> {
    return api.loadSpecialPublisherTeasers(Embedded.all)
}
