/*
 * Fetches the live show for one livestream id fixed at construction, through the data source's
 * API.
 */
package de.dradefen.apps.functionality.shared.live.show.data.source

import de.dradefen.apps.functionality.shared.poc.api.model.LiveShowNetwork

import retrofit2.Response

class LiveShowFetch(
    private val dataSource: LiveShowRemoteDataSource,
    private val permanentLivestreamId: String,
) {

    /**
     * Returns the Response unchecked, so callers handle error codes and bodies.
     */
    suspend operator fun invoke(): Response<LiveShowNetwork> {
        return dataSource.api.getLiveShowByPermanentLivestreamId(permanentLivestreamId)
    }
}
