/*
 * Loads search suggestions for a query in the background. The run fails with an IOException when
 * online querying is off, or when the fetched model is null or empty. Otherwise it loads persisted
 * data for the model before returning it.
 */
package de.dradefen.audiothek.data.layer.search.suggestions

import de.dradefen.audiothek.data.base.JsonGateway
import de.dradefen.audiothek.data.layer.search.SearchContentFetchTask
import de.dradefen.audiothek.data.model.search.SearchSuggestionsModel
import de.dradefen.audiothek.data.observable.DataObservable
import de.dradefen.audiothek.data.subscription.database.SubscriptionInteractor
import java.io.IOException

class SuggestionsFetchTask(val query: String, private val queryOnline: Boolean,
                           subscriptionInteractor: SubscriptionInteractor,
                           observable: DataObservable<SearchSuggestionsModel>,
                           gateway: JsonGateway<SearchSuggestionsModel>,
                           saveToDatabase: Boolean) : SearchContentFetchTask<SearchSuggestionsModel>(query, subscriptionInteractor, observable, gateway, saveToDatabase) {

    @Throws(IOException::class)
    override fun onExecuteBackground(): SearchSuggestionsModel? {

        // This check comes before super.onExecuteBackground(), so no fetch runs at all when
        // queryOnline is false.
        if (!queryOnline) {
            throw IOException("online query not supported")
        }

        val searchSuggestionsModel = super.onExecuteBackground()

        if (searchSuggestionsModel == null || searchSuggestionsModel.isEmpty) {
            throw IOException("query has no results")
        }

        // Only reached with a non-null, non-empty model, so loadPersistedData never sees an empty
        // result.
        loadPersistedData(searchSuggestionsModel)

        return searchSuggestionsModel
    }

    override fun createModel(): SearchSuggestionsModel {
        return SearchSuggestionsModel()
    }

    override fun searchAllMetadata(): Boolean {
        return false
    }
}
