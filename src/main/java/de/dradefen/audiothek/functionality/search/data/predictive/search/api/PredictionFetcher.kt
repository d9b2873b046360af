/*
 * Requests 12 predictions for a query in the AUDIO_THEK domain and returns the Retrofit Response
 * unchanged, so callers must check its status and body themselves.
 */
package de.dradefen.audiothek.functionality.search.data.predictive.search.api

import de.dradefen.audiothek.functionality.search.data.predictive.search.api.model.ApiSearchPrediction
import retrofit2.Response
import unnamed.PredictiveSearchApi

internal object PredictionFetcher {

    suspend operator fun invoke(
        api: PredictiveSearchApi,
        query: String,
    ): Response<List<ApiSearchPrediction>> {
        return api.fetchSuggestions(
            queryPhrase = query,
            resultCount = 12,
            domain = "AUDIO_THEK",
        )
    }
}
