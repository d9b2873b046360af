/*
 * When the event is 0, hands the search observable's items to the resolver; all other event values
 * do nothing.
 */
package de.dradefen.audiothek.auto.search

import de.dradefen.audiothek.data.layer.search.SearchInteractor

class FetchSearchHandler(private val resolver: SearchAudioResolver, private val interactor: SearchInteractor): (Int) -> Unit {

    override fun invoke(event: Int) {
        if (event == 0) {
            resolver.setResults(interactor.observable.model.items)
        }
    }
}
