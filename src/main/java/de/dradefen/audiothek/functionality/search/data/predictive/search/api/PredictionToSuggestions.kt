/*
 * Maps API predictions to search suggestions one to one, in the same order, always using the
 * prediction title as the query text.
 */
package de.dradefen.audiothek.functionality.search.data.predictive.search.api

import de.dradefen.audiothek.functionality.search.data.predictive.search.api.model.ApiSearchPrediction
import unnamed.PublisherPageSuggestion
import unnamed.QuerySuggestion
import unnamed.SearchSuggestion

internal object PredictionToSuggestions {

    operator fun invoke(predictions: List<ApiSearchPrediction>): List<SearchSuggestion> {
        return predictions.map { prediction ->
            val title = prediction.title
            val pageId = prediction.target?.pageId

            // Only a type of exactly publisherPage with a non-blank page id gives a publisher-page
            // suggestion; a blank or missing pageId falls back to a query suggestion.
            if (prediction.type == "publisherPage" && pageId != null && !pageId.isBlank()) {
                PublisherPageSuggestion(
                    query = title,
                    pageId = pageId
                )
            } else {
                QuerySuggestion(query = title)
            }
        }
    }
}
