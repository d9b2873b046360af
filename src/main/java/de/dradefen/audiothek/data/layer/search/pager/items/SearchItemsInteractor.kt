/*
 * Loads pages of search result items through ObservablePageStateInteractor on the shared executor.
 * A SearchItemsGateway holding the query and link is passed to the parent twice. Each fetch runs a
 * SearchItemsFetchTask built from the same query, the state observable and that gateway.
 */
package de.dradefen.audiothek.data.layer.search.pager.items

import de.dradefen.audiothek.data.ExecutorServiceRegistry
import de.dradefen.audiothek.data.base.ObservablePageStateInteractor
import de.dradefen.audiothek.data.model.search.SearchItemsModel
import de.dradefen.audiothek.data.observable.SearchItemsObservable
import java.util.concurrent.ExecutorService

/**
 * [ObservablePageStateInteractor] to load search result items from API.
 *
 */
class SearchItemsInteractor(
    query: String,
    walker: ExecutorService,
    gateway: SearchItemsGateway,
    observable: SearchItemsObservable
) :
    ObservablePageStateInteractor<SearchItemsObservable, SearchItemsModel>(
        walker, gateway, gateway, observable
    ) {

    /**
     * Kept as a property so that every call to createFetchTask passes the same query on.
     */
    val query = query

    /**
     * saveToDatabase() is not overridden here, so the inherited value decides persistence.
     */
    override fun createFetchTask(): SearchItemsFetchTask {
        return SearchItemsFetchTask(
            query,
            stateObservable,
            gateway,
            saveToDatabase()
        )
    }

    companion object {

        /**
         * Here the observable comes from the new gateway's create().
         */
        fun create(query: String, link: String): SearchItemsInteractor {
            val gateway = SearchItemsGateway(query, link)
            return SearchItemsInteractor(
                query,
                ExecutorServiceRegistry.getService(),
                gateway,
                gateway.create()
            )
        }

        /**
         * Uses the given observable, so the gateway's create() is never called on this path.
         */
        fun create(
            query: String,
            link: String,
            observable: SearchItemsObservable
        ): SearchItemsInteractor {
            return SearchItemsInteractor(
                query,
                ExecutorServiceRegistry.getService(),
                SearchItemsGateway(query, link),
                observable
            )
        }
    }
}
