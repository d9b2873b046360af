/*
 * Fetches search suggestions for one query from the endpoint link given by the API injector. The
 * query is filled into the link's template before the request is made.
 */
package de.dradefen.audiothek.data.layer.search.suggestions

import androidx.collection.ArrayMap
import de.dradefen.audiothek.data.base.HalEndPointRestGateway
import de.dradefen.audiothek.data.model.search.SearchSuggestionsModel
import de.dradefen.audiothek.data.observable.SearchSuggestionsObservable
import de.dradefen.audiothek.data.utils.UrlUtils
import java.io.IOException

class SuggestionsGateway(private val query: String) : HalEndPointRestGateway<SearchSuggestionsModel>() {

    override val endPointLink: String?
        get() = apiInjector.getEndPointUpdater().get().searchSuggestions

    @Throws(IOException::class)
    public override fun fetch(templateUrl: String?): SearchSuggestionsModel? {
        // The template parameter named query gets the raw query string, and
        // resolveTemplateParamsUrl does the substitution.
        val values: MutableMap<String, String> = ArrayMap()
        values["query"] = query
        val url = UrlUtils.resolveTemplateParamsUrl(templateUrl, values)

        return fetch(SearchSuggestionsModel::class.java, url)
    }

    override fun create(): SearchSuggestionsObservable {
        // Each call gives a new observable wrapped around an empty model.
        return SearchSuggestionsObservable(SearchSuggestionsModel())
    }
}
