/*
 * Builds search results for one query string. Cached subscriptions, playlists, bookmarks and
 * downloads come from SearchDao, and remote results come from SearchGateway. PersistingInteractor
 * receives both loaders together with the scope and dispatchers. The Factory wires every
 * dependency from the component held by ServiceLocator.
 */
package de.dradefen.audiothek.data.layer.search

import unnamed.AppDispatchers
import cc.AppComponent
import de.dradefen.audiothek.data.base.PersistingInteractor
import de.dradefen.audiothek.data.model.search.SearchModel
import de.dradefen.audiothek.data.observable.DataObservable
import e4.ServiceLocator
import gd.SearchObservable
import tj.CoroutineScope

class SearchInteractor(
    val query: String,
    private val gateway: SearchGateway,
    private val dao: SearchDao,
    scope: CoroutineScope,
    dispatchers: AppDispatchers
) : PersistingInteractor<SearchModel>(scope, dispatchers) {

    /**
     * Seeded with an empty SearchModel, so observers get a value before any load finishes.
     */
    private val observable: SearchObservable = SearchObservable(SearchModel())

    override suspend fun loadLocalData() = SearchModel().apply {
        // Each dao lookup takes a list of keys, so the single query is wrapped in a one-element
        // list and shared by all four lookups.
        val ids = listOf(query)
        subscriptions = dao.querySubscriptions(ids)
        playlists = dao.queryPlaylists(ids)
        bookmarks = dao.queryBookmarks(ids)
        downloads = dao.queryDownload(ids)
    }

    override suspend fun loadNetwork() = gateway.fetch(query)

    companion object Factory {
        fun create(query: String): SearchInteractor =
            (ServiceLocator.component() as AppComponent).run {
                SearchInteractor(
                    query,
                    SearchGateway(graphQLGateway()),
                    SearchDao(database(), dispatchers()),
                    scope(),
                    dispatchers()
                )
            }
    }

    override fun getObservable(): DataObservable<SearchModel> = observable
}
