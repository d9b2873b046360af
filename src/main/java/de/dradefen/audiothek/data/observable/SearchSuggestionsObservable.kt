/*
 * Wraps a SearchSuggestionsModel in the shared DataObservable base and adds no members of its own.
 */
package de.dradefen.audiothek.data.observable

import de.dradefen.audiothek.data.model.search.SearchSuggestionsModel

class SearchSuggestionsObservable(model: SearchSuggestionsModel) :
    DataObservable<SearchSuggestionsModel>(model)
