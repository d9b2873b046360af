/*
 * Retrofit turns this interface into a suspending GET client for search predictions.
 */
package unnamed

import de.dradefen.audiothek.functionality.search.data.predictive.search.api.model.ApiSearchPrediction
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** Search-system REST API (base URL from SearchApiConfig): search-term predictions. */
interface PredictiveSearchApi {

    /**
     * Sends queryPhrase, resultCount and domain as query parameters; the raw Response keeps the
     * HTTP status for the caller.
     */
    @GET("predictions")
    suspend fun fetchSuggestions(
        @Query("queryPhrase") queryPhrase: String,
        @Query("resultCount") resultCount: Int,
        @Query("domain") domain: String,
    ): Response<List<ApiSearchPrediction>>
}
